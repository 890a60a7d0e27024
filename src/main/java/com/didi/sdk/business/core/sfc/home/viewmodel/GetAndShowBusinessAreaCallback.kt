/*
 * Handles the business-area reply for SFCMatchOrderListViewModel: hides the loading indicator,
 * then publishes the area into the view model's LiveData for observers to render. On failure it
 * only shows the error message as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingService as LoadingManager
import com.didi.sdk.business.api.ToastService as ToastManager
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class GetAndShowBusinessAreaCallback(val viewModel: SFCMatchOrderListViewModel) :
    NetRequestCallback<SFCBusinessAreaResponse> {

    override fun onReceiveResponse(id: String?, result: SFCBusinessAreaResponse?) {
        LoadingManager.getInstance().hideLoading()
        // postValue lets this run off the main thread; if data or its area is null, null is
        // posted.
        if (result?.errno == 0) {
            viewModel.getBusinessAreaLiveData().postValue(result?.getData()?.getBusinessArea())
        } else {
            ToastManager.getInstance().showToast(result?.errmsg)
        }
    }

    /**
     * Errors hide the loading indicator and show a toast but post nothing, so observers keep the
     * previous area.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastManager.getInstance().showToast(response?.errmsg)
    }
}
