/*
 * A file-private function object that returns FaceVerifyService.getInstance() on every call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.FaceVerifyService

private object FaceVerifyServiceProvider : () -> FaceVerifyService {
    override fun invoke() = FaceVerifyService.getInstance()
}
