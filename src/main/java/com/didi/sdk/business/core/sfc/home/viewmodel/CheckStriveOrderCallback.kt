/*
 * Turns the network reply of the grab-order check into one boolean for the caller, hiding the
 * loading indicator first on both the response and the error path.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingService as LoadingManager
import com.didi.sdk.business.api.ToastService as ToastManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckStriveOrderCallback(private val checkResultBlock: (result: Boolean) -> Unit):NetRequestCallback<BaseNetResponse>{
    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        // Only errno 0 means available; a null result also falls into the else branch and reports
        // false.
        if(result?.errno == 0){
            checkResultBlock.invoke(true)
        }else{
            ToastManager.getInstance().showToast(result?.errmsg)
            checkResultBlock.invoke(false)
        }
    }

    /**
     * Transport errors also report false, so each path invokes the block exactly once.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastManager.getInstance().showToast(response?.errmsg)
        checkResultBlock.invoke(false)
    }
}
