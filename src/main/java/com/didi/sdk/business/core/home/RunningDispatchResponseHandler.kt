/*
 * Handles the reply to a running-dispatch query and builds on ResponseCallbackBase with the id and
 * flag suppliers. Success, request error and failure all set the shared requestState flag and
 * refresh the home cards; only success also stores a dispatch id.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.core.home.HHHomeRepository.ResponseCallbackBase
import com.didi.sdk.business.core.home.api.HomeCardApi
import com.didi.sdk.business.core.home.model.HomeDispatchGetRunningResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.passport.PassportStore

internal class RunningDispatchResponseHandler(
    dispatchIdSupplier: RunningDispatchIdSupplier,
    dispatchFlagSupplier: RunningDispatchFlagSupplier,
) : ResponseCallbackBase<HomeDispatchGetRunningResponse>(dispatchIdSupplier, dispatchFlagSupplier) {
    override fun onSuccess(response: HomeDispatchGetRunningResponse) {
        // Takes the first id from the response; a missing data object, a missing ids list or an
        // empty list falls back to an empty string.
        PassportStore.getInstance().setDispatchId(response.data?.ids?.getOrNull(0) ?: "")
        HHHomeRepository.requestState.flag = true
        HomeCardApi.getInstance().refresh()
    }

    override fun onRequestError(response: BaseNetResponse?) {
        HHHomeRepository.requestState.flag = true
        HomeCardApi.getInstance().refresh()
    }

    override fun onFailure(response: HomeDispatchGetRunningResponse?) {
        HHHomeRepository.requestState.flag = true
        HomeCardApi.getInstance().refresh()
    }
}
