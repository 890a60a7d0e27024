/*
 * A file-private function object that returns DialogService.getInstance() each time it is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.DialogService

private object DialogServiceProvider : () -> DialogService {
    override fun invoke() = DialogService.getInstance()
}
