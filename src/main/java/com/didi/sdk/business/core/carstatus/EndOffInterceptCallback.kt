/*
 * Reacts to the end-off intercept dialog's outcome. On success it ends off through the
 * online-state service, but only for intercept type 1. On either outcome it resets
 * EndOffInterveneDialog's shown flag to false.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

class EndOffInterceptCallback(private val data:OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData):DialogServiceProvider.DefaultDialogCallback<Any?>(){

    override fun onSuccess(dialogOrderId:String?,response  : Any?,key:String?) {
        // Any other type leaves the online state unchanged, yet the flag below is still reset.
        if (data.type == 1) {
            OnlineStateBusinessService.instance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }
        EndOffInterveneDialog.setShown(false)
    }

    override fun onFailure(dialogOrderId:String?,response  : Any?,key:String?) {
        EndOffInterveneDialog.setShown(false)
    }

}
