/*
 * Shows the microphone-permission reminder dialogs, toasts and a permission float card through a
 * business view service that is looked up again on every call, so a missing service yields null
 * and nothing is shown. Each public dialog method picks a content string and a confirm action,
 * then passes them to showPermissionDialog. That method logs, builds the dialog with a fixed title
 * and fixed button texts, and records in the shared AudioRecordBizHolder.permissionState whether a
 * dialog for the scene is showing. Button clicks record the scene as confirmed or not before the
 * caller's callbacks run. The trip-check dialog also arms a shared timeout task that clears the
 * permission state unless a button is clicked first.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.R
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.tools.utils.Schedulers

/**
 * The supplier is kept rather than its result, so each dialog, toast or card asks for the service
 * anew; both fields are assigned in the init block at the end of the class.
 */
class BizViewServiceDelegate(_acquireBizViewService: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService?) {
    private val _acquireBizViewService // 提供 AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
            : () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService?
    private val _tripDialogTimeoutTask // 行程检查麦克风权限弹窗展示后，超时仍未点击按钮时执行
            : Runnable

    /**
     * @param scene 点击弹窗确认的时候，[MicPermissionChecker.InternalMicPermisCheckScene] 场景将使用确认状态
     */
    fun showStartOffDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene
        scene: Int,
        positiveBtnClickListener: Runnable? = null // 点击确认按钮时响应
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val activityResources = curPage.resources
        return showPermissionDialog(
            curPage,
            scene,
            activityResources.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off),
            { runStartOffCallback(positiveBtnClickListener) },
        )
    }

    /**
     * Returns null when no view service is available, and the scene is then marked as not showing.
     * The positive action always marks the scene confirmed before the caller's callback runs; the
     * negative action marks it unconfirmed before the optional cancel callback.
     */
    private fun showPermissionDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene
        scene: Int,
        content: String?,
        positiveBtnClickCallback: Runnable?, // 点击确认按钮时响应
        negativeBtnClickCallback: Runnable? = null // 点击取消按钮时响应
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val activityResources = curPage.resources
        AudioRecordBizHolder.logger.log("BizViewServiceDelegate -> 展示${MicPermissionChecker.sceneName(scene)}-麦克风权限提醒弹窗")
        // createDialog receives, in order, the title, the content, the go-settings text with its
        // handler, and the cancel text with its handler.
        val dialog = _acquireBizViewService()?.createDialog(
            curPage,
            activityResources.getString(R.string.hh_mic_permission_tips_dialog_title),
            content,
            activityResources.getString(R.string.hh_mic_permission_tips_dialog_btn_go_settings),
            { onPermissionSettingsClicked(scene, positiveBtnClickCallback) },
            activityResources.getString(R.string.hh_mic_permission_tips_dialog_btn_cancel),
            { onPermissionCancelClicked(scene); negativeBtnClickCallback?.run() },
        )
        // Written after creation so the flag matches what came back: true for a dialog, false for
        // null.
        AudioRecordBizHolder.permissionState.setDialogShowing(scene, dialog != null)
        return dialog
    }

    /**
     * 展示麦克风权限提醒弹窗（默认）
     */
    fun showDefaultDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene
        scene: Int,
        positiveBtnClickListener: Runnable? = null // 点击确认按钮时响应
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val activityResources = curPage.resources
        return showPermissionDialog(
            curPage,
            scene,
            activityResources.getString(R.string.hh_mic_permission_tips_dialog_content_for_default),
            { runDefaultCallback(positiveBtnClickListener) },
        )
    }

    /**
     * Only runs the listener; the confirmed flag has already been set by
     * onPermissionSettingsClicked by the time this is reached.
     */
    private fun runDefaultCallback(positiveBtnClickListener: Runnable?) {
        positiveBtnClickListener?.run()
    }

    /**
     * 展示行程检查麦克风权限弹窗
     * @param scene 点击弹窗确认的时候，[MicPermissionChecker.InternalMicPermisCheckScene] 场景将使用确认状态
     */
    fun showTripCheckDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene
        scene: Int,
        positiveBtnClickListener: Runnable? = null
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val activityResources = curPage.resources
        // The timeout is armed before the dialog is built. A click on either button unregisters
        // it; otherwise the task runs after the delay and clears the permission state.
        Schedulers.registerDelayRunnable(_tripDialogTimeoutTask, TRIP_TIPS_DIALOG_TIMEOUT_DURATION_IN_MILLIS)
        return showPermissionDialog(
            curPage,
            scene,
            activityResources.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check),
            { onTripCheckPositive(positiveBtnClickListener) },
            { cancelTripTimeout() }
        )
    }

    fun showAutoEndOffDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene
        scene: Int,
        positiveBtnClickListener: Runnable? = null
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val activityResources = curPage.resources
        return showPermissionDialog(
            curPage,
            scene,
            activityResources.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off),
            { runAutoEndCallback(positiveBtnClickListener) },
        )
    }

    private fun runAutoEndCallback(positiveBtnClickListener: Runnable?) {
        positiveBtnClickListener?.run()
    }

    private fun runStartOffCallback(positiveBtnClickListener: Runnable?) {
        positiveBtnClickListener?.run()
    }

    /**
     * Uses the single Runnable instance created in init, the same object that showTripCheckDialog
     * registered.
     */
    private fun cancelTripTimeout() {
        Schedulers.unregister(_tripDialogTimeoutTask)
    }

    private fun onTripCheckPositive(positiveBtnClickListener: Runnable?) {
        // Unregistering first keeps the timeout from later clearing the confirmed state that the
        // settings click just recorded.
        Schedulers.unregister(_tripDialogTimeoutTask)
        positiveBtnClickListener?.run()
    }

    companion object {
        private fun onPermissionSettingsClicked(@MicPermissionChecker.InternalMicPermisCheckScene scene: Int, positiveBtnClickCallback: Runnable?) {
            AudioRecordBizHolder.logger.log("BizViewServiceDelegate -> ${MicPermissionChecker.sceneName(scene)}-麦克风权限提醒弹窗“去设置”按钮点击")
            AudioRecordBizHolder.permissionState.setConfirmed(scene, true)
            positiveBtnClickCallback?.run()
        }

        /**
         * A cancel click records the scene as not confirmed; the dialog then runs the caller's
         * cancel callback.
         */
        private fun onPermissionCancelClicked(@MicPermissionChecker.InternalMicPermisCheckScene scene: Int) {
            AudioRecordBizHolder.logger.log("BizViewServiceDelegate -> ${MicPermissionChecker.sceneName(scene)}-麦克风权限提醒弹窗“取消”按钮点击")
            AudioRecordBizHolder.permissionState.setConfirmed(scene, false)
        }

        /**
         * Reached only through _tripDialogTimeoutTask when the trip-check dialog times out.
         * clear() takes no scene, so the reset is not tied to the trip-check scene.
         */
        private fun onTripDialogTimeout() {
            AudioRecordBizHolder.permissionState.clear()
        }

        // 行程检查麦克风权限弹窗的超时时长：3分钟
        const val TRIP_TIPS_DIALOG_TIMEOUT_DURATION_IN_MILLIS = 1 * 60 * 3 * 1000L
    }

    /**
     * Does nothing when no view service is available.
     */
    fun showToast(msg: String) {
        _acquireBizViewService()?.showToast(msg)
    }

    fun createPermissionFloatCardView(
        context: Context
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView? {
        // The log records either the created card or null, so a missing service shows up in the
        // logs.
        val bizViewService = _acquireBizViewService()
        val permissionFloatCardView = bizViewService?.createPermissionFloatCardView(context)
        AudioRecordBizHolder.logger.log("BizViewServiceDelegate -> 创建麦克风权限申请提示卡片组件：${permissionFloatCardView}")
        return permissionFloatCardView
    }

    init {
        this._acquireBizViewService = _acquireBizViewService
        // Built once and reused, so every unregister call refers to the same instance that
        // registerDelayRunnable was given.
        this._tripDialogTimeoutTask = Runnable { onTripDialogTimeout() }
    }
}
