/*
 * Handles the destination-county reply for SFCMatchOrderListViewModel: hides the loading
 * indicator, then publishes the county info into the view model's LiveData for observers. A failed
 * reply only shows its error message as a toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingService as LoadingManager
import com.didi.sdk.business.api.ToastService as ToastManager
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class GetAndShowDestCountyInfoCallback(val viewModel: SFCMatchOrderListViewModel) :
    NetRequestCallback<SFCDestCountyResponse> {

    override fun onReceiveResponse(id: String?, result: SFCDestCountyResponse?) {
        LoadingManager.getInstance().hideLoading()
        // postValue allows delivery from a background thread; a missing data or county info posts
        // null.
        if (result?.errno == 0) {
            viewModel.getDestCountyLiveData().postValue(result?.getData()?.getCountyInfo())
        } else {
            ToastManager.getInstance().showToast(result?.errmsg)
        }
    }

    /**
     * Nothing is posted on error, so the LiveData keeps its last county value.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastManager.getInstance().showToast(response?.errmsg)
    }
}
