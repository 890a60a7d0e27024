package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.peltelin.driver.R
import registry.RegisterModule

/**
 * The driver's online state while the app runs, and the server's intercepts: one stands in front
 * of the driver as a dialog, in place of the loading, and its button ends the check as passed.
 */
@RegisterModule(OnlineStateBusinessServiceProvider::class)
class OnlineStateBusinessServiceImpl : OnlineStateBusinessServiceProvider {

    @Volatile
    private var online = false

    override fun startOff() {
        online = true
    }

    override fun endOff(params: OnlineStateBusinessServiceProvider.EndOffParams?) {
        online = false
    }

    override fun isOnline(): Boolean = online

    override fun startIntercept(param: InterceptParam?): Boolean {
        LoadingService.getInstance().hideLoading()
        val model = param?.model ?: return false
        val activity = ActivityService.getInstance().currentActivity ?: return false
        val info = DialogServiceProvider.DialogInfo.Builder()
            .setContent(activity.getString(R.string.hh_arrived_intercept))
            .setCancelable(false)
            .addButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                .setText(activity.getString(android.R.string.ok)).setHighlight(true).build())
            .build()
        DialogService.getInstance().showDialog(activity, info) { _, _, _ ->
            param.callback?.onResult(model.checkedState, 0, null)
        }
        return true
    }
}
