/*
 * A file-private function object that returns Logger.getInstance() each time it is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.Logger

private object LoggerProvider : () -> Logger {
    override fun invoke() = Logger.getInstance()
}
