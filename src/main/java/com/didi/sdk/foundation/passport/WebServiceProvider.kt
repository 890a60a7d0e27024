/*
 * A file-private function object that returns Navigator.getInstance() whenever it is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.Navigator

private object WebServiceProvider : () -> Navigator {
    override fun invoke() = Navigator.getInstance()
}
