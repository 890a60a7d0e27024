/*
 * Starts off through the online-state service when the dialog reports success. Every other outcome
 * uses DefaultDialogCallback's own handling.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

class StartOffInterceptCallback : DialogServiceProvider.DefaultDialogCallback<Any?>(){

    override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) {
        OnlineStateBusinessService.instance().startOff()
    }

}
