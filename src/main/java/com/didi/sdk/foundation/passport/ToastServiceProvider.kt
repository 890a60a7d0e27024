/*
 * A file-private function object that returns ToastService.getInstance() each time it is called.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastService

private object ToastServiceProvider : () -> ToastService {
    override fun invoke() = ToastService.getInstance()
}
