/*
 * Gives the recording SDK one object to reach the app through. The config, the manager set and
 * four of its managers all return this same object, so every read lands on the app's singletons at
 * the moment of the call. Login changes reach the SDK by fanning out from a listener set. The
 * SDK's dialogs are built on the app's DialogService, and each click is routed by button id.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.speech.serving.ServingDelegate
import com.didi.sdk.business.api.ApiCallbacks
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's side of the in-trip recording service: its context and the page in front, the
 * driver's login (DriverInfo), online state and trip (the order cache, with its recording flag),
 * and the app's dialogs and toasts. The app tells no online or order change and has no permission
 * card; uploads are the recording SDK's, which is not rebuilt here.
 */
internal object AudioRecordHost : AudioRecordServiceConfig, AudioRecordBizManagers, BizPassportManager,
    BizOnlineStateManager, BizOrderServingManager, BizViewService, ApiCallbacks.LoginStateListener {

    /**
     * The id set only on the positive button, so the dialog's click callback can tell that button
     * from any other.
     */
    private const val BUTTON_POSITIVE = 1

    /**
     * Copy-on-write, so a listener can be added while a login change is being passed round; adding
     * the same listener twice keeps one entry.
     */
    private val loginListeners = CopyOnWriteArraySet<BizPassportManager.LoginStateChangedListener>()

    /**
     * These are getters, so each read asks again and follows whatever activity is now in front;
     * the activity may be null.
     */
    override val appContext: Context
        get() = BusinessApiProvider.getInstance().appContext

    override val isDebuggable: Boolean
        get() = AppInfo.getInstance().isDebuggable

    override val activity: FragmentActivity?
        get() = BusinessApiProvider.getInstance().currentActivity

    /**
     * Each manager the SDK asks for is this object itself; TTS and the uploader are null, so the
     * app hands the SDK none of either.
     */
    override val bizManagers: AudioRecordBizManagers = this
    override val bizPassportManager: BizPassportManager = this
    override val bizOnlineStateManager: BizOnlineStateManager = this
    override val bizOrderServingManager: BizOrderServingManager = this
    override val ttsService: AudioRecordBizManagers.TtsService? = null
    override val bizViewService: BizViewService = this
    override val bizAudioUploader: AudioRecordBizManagers.BizAudioUploader? = null

    override fun isLogin(): Boolean = DriverInfo.getInstance().isEnabled

    /**
     * Each added listener also registers this object with DriverInfo again, so login changes start
     * flowing into the set once the first listener is in.
     */
    override fun addLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        loginListeners += listener
        DriverInfo.getInstance().addLoginListener(this)
    }

    /**
     * Passes each login change from DriverInfo on to every listener in the set.
     */
    override fun onLoginStateChanged(isLogin: Boolean) = loginListeners.forEach { it.onLoginStateChanged(isLogin) }

    override fun isOnline(): Boolean = OnlineStateBusinessService.getInstance().isOnline

    override fun hasRecordCache(): Boolean = AudioRecordServingCacheManager.hasValidRecord()

    override fun onDialogShown() {
    }

    override fun addOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
    }

    override fun isServing(): Boolean = ServingDelegate.getInstance().isServing

    /**
     * Null when no order is current. Otherwise this is a view over that order whose three answers
     * read its fields on each call, so later changes to the same order object show through.
     * Recording is allowed while the order's isOnline is true.
     */
    override fun currentOrder(): BizOrder? = OrderCache.getInstance().currentOrder?.let { order ->
        object : BizOrder {
            override fun canRecord() = order.isOnline

            override fun isFinished() = order.isCompleted

            override fun getProductId() = order.baseProductId
        }
    }

    override fun addOrderOrStateChangedListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
    }

    override fun createDialog(
        activity: FragmentActivity,
        title: String,
        content: String?,
        positiveText: String,
        onPositiveClick: () -> Unit,
        negativeText: String,
        onNegativeClick: () -> Unit
    ): BizViewService.BizDialog {
        // The positive button is highlighted and carries BUTTON_POSITIVE; the negative one is
        // given no id here.
        val info = DialogInfo.Builder().setTitle(title).setContent(content)
            .addButton(DialogButtonInfo.Builder().setId(BUTTON_POSITIVE).setText(positiveText).setHighlight(true).build())
            .addButton(DialogButtonInfo.Builder().setText(negativeText).build())
            .build()
        // Any id other than BUTTON_POSITIVE, the negative button's included, runs onNegativeClick.
        val dialog = DialogService.getInstance().showDialog(activity, info) { id, _, _ ->
            if (id == BUTTON_POSITIVE) onPositiveClick() else onNegativeClick()
        }
        // The SDK gets only a handle that dismisses the dialog shown above.
        return object : BizViewService.BizDialog {
            override fun dismiss() = dialog.dismiss()
        }
    }

    override fun showToast(msg: String) = ToastService.getInstance().showToast(msg)

    override fun createPermissionFloatCardView(context: Context): BizViewService.BizPermissionFloatCardView? = null
}
