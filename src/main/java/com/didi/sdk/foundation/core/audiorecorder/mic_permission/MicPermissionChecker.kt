/*
 * Decides when the audio recorder checks the microphone permission, runs the check and reacts to
 * the result. Construction subscribes the instance to login, online, order, recording-state and
 * recording-error events, and these events start or stop one repeating task that re-checks the
 * permission 10 seconds after each run while the gating conditions hold. Public requests first map
 * an outside scene to an internal scene (1 to 3) and then either launch a permission request
 * through MicPermissionCheckFragment or just read the current grant. Every result passes through a
 * CheckCallbackDelegate, which calls the caller's callback and then, if the state changed or
 * notification is forced, shows a scene-specific tips dialog and notifies the registered
 * permission listeners. The last known grant state and the last dialog live in that delegate's
 * companion object, so all checks share them.
 */
package com.didi.sdk.foundation.core.audiorecorder.mic_permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.R
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckScene
import com.didi.sdk.foundation.core.audiorecorder.call_state_receiver.CallStateReceiver
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.recorder.ExtendRecordControlApollo
import com.didi.sdk.tools.utils.ContextUtils
import com.didi.sdk.tools.utils.Schedulers
import java.lang.ref.SoftReference

/**
 * The five constructor arguments are kept in private fields; acquireTopActivity supplies the page
 * whenever a caller passes no FragmentActivity, and it may return null.
 */
internal class MicPermissionChecker(
    _acquireTopActivity: () -> FragmentActivity?,
    _passportManager: BizPassportManagerDelegate,
    _onlineStateManager: BizOnlineStateManagerDelegate,
    _orderServingManager: BizOrderServingManagerDelegate,
    _bizViewService: BizViewServiceDelegate
) : LoginStateChangedListener, OnlineStateChangedListener, AudioRecordStateListener, AudioRecordErrorListener, OrderOrStateChangedListener {

    private val acquireTopActivity = _acquireTopActivity
    private val passportManager = _passportManager
    private val onlineStateManager = _onlineStateManager
    private val orderServingManager = _orderServingManager
    private val bizViewService = _bizViewService

    /**
     * One lazily built Runnable is reused, so startPolling, stopPolling and the re-post in
     * runPollingCheck all pass the same instance to Schedulers.
     */
    private val _checkTask by lazy { Runnable { runPollingCheck() } }

    /**
     * Events can arrive as soon as construction finishes, and most handlers below start or stop
     * polling.
     */
    init {
        AudioRecordBizHolder.bizManagers.addOnlineStateChangedListener(this)
        AudioRecordBizHolder.bizManagers.addLoginStateChangedListener(this)
        AudioRecordBizHolder.bizManagers.addAudioRecordStateListener(this)
        AudioRecordBizHolder.bizManagers.addAudioRecordErrorListener(this)
        AudioRecordBizHolder.bizManagers.addOrderOrStateChangedListener(this)
    }

    /**
     * 请求麦克风权限
     * @param scene [MicPermissionCheckScene]
     * @param curPage 当前页面
     * @param callback 回调
     */
    fun requestMicPermission(@MicPermissionCheckScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val mappedScene = mapScene(scene)
        AudioRecordBizHolder.logger.info("触发请求麦克风权限：scene = ${sceneName(scene)}, mappedScene = ${internalSceneName(mappedScene)}, callback = $callback, curPage = ${curPage?.javaClass?.name}")
        // The request path passes isForceNotify = true, so the tips dialog and the listeners fire
        // even when the grant state has not changed.
        performRequestMicPermission(mappedScene, curPage, callback, true)
    }

    /**
     * 触发检查麦克风权限
     * @param scene [MicPermissionCheckScene]
     * @param curPage 当前页面
     * @param callback 回调
     */
    fun triggerMicPermissionCheck(@MicPermissionCheckScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val mappedScene = mapScene(scene)
        logError("触发检查麦克风权限：scene = ${sceneName(scene)}, mappedScene = ${internalSceneName(mappedScene)}, callback = $callback")
        // This path only reads the current grant and never prompts; with isForceNotify = false the
        // dialog and listeners are skipped when the state matches the last one, but the caller's
        // callback is still invoked.
        checkMicPermission(mappedScene, curPage, callback, false)
    }

    /**
     * 停止轮训
     */
    private fun stopPolling() {
        logError("停止定时任务（轮训麦克风授权状态）")
        // This only removes the pending run; curGrantState and any open dialog are left as they
        // are.
        Schedulers.cancel(_checkTask)
    }

    /**
     * 关闭最新的麦克风权限提示弹窗
     */
    internal fun dismissTipsDialog() {
        // The dialog is held through a SoftReference, so it may already be gone, in which case
        // this only clears the reference.
        CheckCallbackDelegate.dismissLatestTipsDialog()
    }

    /**
     * 执行解析 [MicPermissionCheckScene] -> [InternalMicPermisCheckScene]
     * @param scene [MicPermissionCheckScene]
     * @return [InternalMicPermisCheckScene]
     */
    @InternalMicPermisCheckScene
    private fun mapScene(@MicPermissionCheckScene scene: Int): Int {
        // Example: scene 5 while not serving but online gives 2, and scene 4 while offline gives
        // 1; any other value, including 0, is returned unchanged.
        return when (scene) {
            // 如果scene传的是行程结束，判断当前是否已出车 -> 已出车，场景更新为【出车但未服务】，未出车，场景更新为【出车前拦截】
            4 -> if (onlineStateManager.isOnline()) 2 else 1

            // 如果scene传的是调用H5页自己更新，判断当前是否服务中 -> 服务中，更新【服务中】；
            // 未服务，逻辑同行程结束场景
            5 -> if (orderServingManager.isServing()) 3 else if (onlineStateManager.isOnline()) 2 else 1

            else -> scene
        }
    }

    /**
     * 检测是否有麦克风权限
     * @return true - 有权限，false - 无权限
     */
    fun hasMicPermission(): Boolean = MicPermissionCheckFragment.isPermissionGranted(AudioRecordBizHolder.context).also { logError("查询麦克风权限：$it") }

    /**
     * 创建麦克风权限检测回调
     * @param scene 场景
     * @param isForceNotify 是否强制回调
     * @param callback 回调
     * @return 检测回调
     */
    private fun createCheckCallback(@InternalMicPermisCheckScene scene: Int,
                                    isForceNotify: Boolean,
                                    callback: MicPermissionCheckCallback?,
                                    context: FragmentActivity): MicPermissionCheckCallback {
        // Each check gets a new delegate bound to its own page and scene, while the grant state
        // that filters repeats is shared through the delegate's companion.
        return CheckCallbackDelegate(scene, isForceNotify, callback, context, bizViewService, onlineStateManager)
    }

    /**
     * 检测是否可以发起授权检测
     * @return Boolean
     */
    private fun canCheckMicPermission(): Boolean {
        // 未登录不触发
        if (!passportManager.isLogin()) {
            logError("不能check麦克风授权状态（未登录）")
            return false
        }

        // 未出车或接单时不触发
        if (!ExtendRecordControlApollo.isEnabled()) {
            // With ExtendRecordControlApollo disabled, being online is enough; offline is allowed
            // only while serving, and then only if the current order is null or can record, e.g.
            // offline, serving and canRecord() false gives false.
            if (!onlineStateManager.isOnline()) {
                if (!orderServingManager.isServing()) {
                    logError("不能check麦克风授权状态（未出车&未服务）")
                    return false
                } else {
                    val currentOrder = orderServingManager.currentOrder()
                    if (currentOrder != null && !currentOrder.canRecord()) {
                        logError("不能check麦克风授权状态（未出车&服务中&当前订单不能录音）")
                        return false
                    }
                }
            }
        } else {
            // With ExtendRecordControlApollo enabled, only the record cache decides, whatever the
            // online or serving state is.
            if (onlineStateManager.hasRecordCache().not()) {
                logError("不能check麦克风授权状态（没有缓存）/没出车")
                return false
            }
        }

        return true
    }

    /**
     * 执行触发请求麦克风权限
     * @param scene
     * @param context
     * @param callback
     * @param isForceNotify
     */
    private fun performRequestMicPermission(@InternalMicPermisCheckScene scene: Int,
                                            context: FragmentActivity?,
                                            callback: MicPermissionCheckCallback?,
                                            isForceNotify: Boolean) {
        // The page is the explicit one, else the top activity; if neither exists the caller gets
        // onDenied at once and no request is made, so this denial says nothing about the real
        // permission.
        val finalPage = context ?: acquireTopActivity() ?: run {
            logError("取消触发请求麦克风权限（当前页面非FragmentActivity）：scene = ${internalSceneName(scene)}, callback = $callback")
            callback?.onDenied()
            return
        }

        logError("请求麦克风权限：scene = ${internalSceneName(scene)}, callback = $callback, isForceNotify = $isForceNotify, finalPage = ${finalPage.javaClass.name}")
        // The trailing lambda goes to MicPermissionCheckFragment with the delegate, and the
        // fragment decides when to run it; it builds the floating permission card on the same
        // page.
        MicPermissionCheckFragment.requestPermission(scene, finalPage, createCheckCallback(scene, isForceNotify, callback, finalPage)) {
            // 创建权限浮窗卡片
            bizViewService.createPermissionFloatCardView(finalPage)
        }
    }

    /**
     * 开启轮训
     */
    private fun startPolling() {
        logError("开始定时任务（轮训麦克风授权状态）")
        // Cancelling before posting keeps repeated starts from several events from queuing extra
        // runs; each start restarts the 10-second delay.
        Schedulers.cancel(_checkTask)
        Schedulers.postDelayed(_checkTask, PERMISSION_CHECK_INTERVAL)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        val hasCache = onlineStateManager.hasRecordCache()
        logError("账户${if (isLogin) "已登录" else "已退登"}(${if (hasCache) "有录音缓存/已出车" else "无录音缓存/已收车"})")
        // Login with a record cache does one unforced scene-2 check right away and starts polling;
        // logout, or login without a cache, stops it.
        if (isLogin && hasCache) {
            checkMicPermission(2, acquireTopActivity(), null, false)
            startPolling()
        } else {
            stopPolling()
        }
    }

    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        logError("${if (triggeredBySetOnline) "手动" else "自动"}${if (isOnline) "出车" else "收车"}成功")
        if (isOnline) {
            // A manual online, or going online while not serving, forces a scene-2 check, so the
            // dialog and listeners fire even if the state is unchanged; polling starts in either
            // case.
            if (triggeredBySetOnline || !orderServingManager.isServing()) {
                // 手动出车或未在服务中时，强制触发一次授权检测
                checkMicPermission(2, acquireTopActivity(), null, true)
            }
            startPolling()
        } else {
            // 收车且非服务中 -> 按录音缓存开关决定是否停止轮询
            if (!orderServingManager.isServing()) {
                // Going offline while serving leaves polling running; offline and not serving
                // stops it, except that with ExtendRecordControlApollo enabled a remaining record
                // cache keeps it going.
                if (ExtendRecordControlApollo.isEnabled()) {
                    if (onlineStateManager.hasRecordCache().not()) stopPolling()
                } else {
                    stopPolling()
                }
            }
        }
    }

    override fun onOrderStateChanged(order: BizOrder) {
        // This only ever starts polling; a finished order, or one that cannot record, leaves
        // polling as it was.
        if (!order.isFinished() && order.canRecord()) {
            logError("订单or服务状态变化（未完单） -> 触发轮训麦克风权限任务")
            startPolling()
        }
    }

    override fun onError(errNo: Int) {
        // Only the listed start-failure codes count, and failures during a phone call are ignored,
        // so they are not treated as a missing permission.
        if (ERROR_CODE_OF_START_RECORD.contains(errNo) && !CallStateReceiver.isInCall(AudioRecordBizHolder.context)) {
            val acquireFgActivity = acquireTopActivity()
            if (acquireFgActivity == null) {
                logError("录音启动失败(errCode=$errNo)，当做无麦克风权限处理 -> 当前页面为空，取消处理")
                return
            }

            logError("录音启动失败(errCode=$errNo)，当做无麦克风权限处理")

            // A forced scene-3 check shows the tips dialog if the permission really is denied,
            // even when the denial was already known.
            checkMicPermission(3, acquireFgActivity, null, true)
        }
    }

    override fun onAudioRecordPause() {
        // Pause and resume use the same online/serving or record-cache rule as
        // canCheckMicPermission, without its login and order checks; they can stop polling but
        // never start it.
        if (!ExtendRecordControlApollo.isEnabled()) {
            if (!orderServingManager.isServing() && !onlineStateManager.isOnline()) {
                stopPolling()
            }
        } else {
            if (onlineStateManager.hasRecordCache().not()) {
                stopPolling()
            }
        }
    }

    override fun onAudioRecordResume() {
        // This is the same rule as onAudioRecordPause.
        if (!ExtendRecordControlApollo.isEnabled()) {
            if (!orderServingManager.isServing() && !onlineStateManager.isOnline()) {
                stopPolling()
            }
        } else {
            if (onlineStateManager.hasRecordCache().not()) {
                stopPolling()
            }
        }
    }

    override fun onAudioRecordStart() {
        // Both the start and the stop of a recording restart polling and reset its 10-second
        // delay.
        startPolling()
    }

    override fun onAudioRecordStop() {
        startPolling()
    }

    /**
     * 执行检查麦克风权限
     * @param scene 场景
     * @param context 界面
     * @param callback 回调
     * @param isForceNotify 是否强制回调
     */
    private fun checkMicPermission(@InternalMicPermisCheckScene scene: Int, context: FragmentActivity?, callback: MicPermissionCheckCallback?, isForceNotify: Boolean) {
        var finalPage: FragmentActivity? = context

        // This uses the same page fallback as performRequestMicPermission, including the immediate
        // onDenied when no page exists.
        if (finalPage == null) {
            finalPage = acquireTopActivity() ?: run {
                logError("取消触发检查麦克风权限（当前FragmentActivity页面为空）：scene = ${internalSceneName(scene)}, callback = $callback")
                callback?.onDenied()
                return
            }
        }

        logError("检查麦克风权限：scene = ${internalSceneName(scene)}, callback = $callback, isForceNotify = $isForceNotify, finalPage = ${finalPage.javaClass.name}")
        val realCallback = createCheckCallback(scene, isForceNotify, callback, finalPage)

        // The grant is read without prompting, and the result goes through the delegate, which
        // calls the caller's callback first and then decides about the dialog and the listeners.
        if (hasMicPermission()) realCallback.onGranted() else realCallback.onDenied()
    }

    /**
     * 轮训任务：检查一次麦克风权限并继续轮训
     */
    private fun runPollingCheck() {
        logError("麦克风授权状态轮训任务触发")
        // When the gate fails, the task returns without re-posting, so polling ends until some
        // event calls startPolling again.
        if (!canCheckMicPermission()) {
            logError("麦克风授权状态轮训任务取消")
            return
        }

        // The scene is 3 while serving, otherwise 2; it is never 1, so polling never shows the
        // start-off dialog.
        val scene = if (orderServingManager.isServing()) 3 else 2
        // If acquireTopActivity returns null, checkMicPermission logs and returns, and the task
        // still re-posts below.
        checkMicPermission(scene, acquireTopActivity(), null, false)

        logError("麦克风授权状态轮训任务触发 -> 继续轮训")
        Schedulers.postDelayed(_checkTask, PERMISSION_CHECK_INTERVAL)
    }

    /**
     * 内部映射后的麦克风权限检测场景
     */
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class InternalMicPermisCheckScene

    /**
     * 麦克风权限检测回调代理：处理提示弹窗并通知回调
     * @param scene 场景
     * @param isForceNotify true：强制回调 / false：状态变化回调
     * @param callback [MicPermissionCheckCallback]
     * @param curPage [FragmentActivity]
     * @param bizViewService [BizViewServiceDelegate]
     * @param onlineStateManager [BizOnlineStateManagerDelegate]
     * @constructor
     */
    private class CheckCallbackDelegate(
        @InternalMicPermisCheckScene private val scene: Int,
        private val isForceNotify: Boolean,
        private val callback: MicPermissionCheckCallback?,
        private val curPage: FragmentActivity,
        private val bizViewService: BizViewServiceDelegate,
        private val onlineStateManager: BizOnlineStateManagerDelegate
    ) : MicPermissionCheckCallback {

        /**
         * State here is shared by every delegate, so a result from polling can suppress a later
         * unforced check from triggerMicPermissionCheck when both see the same state.
         */
        companion object {
            // 标记当前手机权限状态，避免重复回调
            var curGrantState = PERMISSION_STATE_UNKNOWN

            /**
             * Only the most recently shown dialog is tracked; showTipsDialogIfNeed dismisses it
             * before anything new is shown.
             */
            private var latestTipsDialog: SoftReference<BizDialog?>? = null

            /**
             * 关闭最新的麦克风权限弹框
             */
            fun dismissLatestTipsDialog() {
                latestTipsDialog?.get()?.dismiss()
                latestTipsDialog = null
            }
        }

        /**
         * 执行展示权限弹窗
         * @param isGranted 麦克风权限result
         */
        private fun showTipsDialogIfNeed(isGranted: Boolean) {
            var dialog: BizDialog ?= null

            // Dismissal runs for every result that passes the state filter, so a grant also closes
            // a dialog left over from an earlier denial.
            dismissLatestTipsDialog()

            if (isGranted) return // 授权成功不处理
            if (curPage.isDestroyed) return // the page was made again while the prompt was up

            // Scenes outside 0 to 3 show nothing, and dialog stays null, so latestTipsDialog then
            // wraps null.
            when (scene) {
                // 出车前拦截
                1 -> {
                    dialog = this.bizViewService.showStartOffDialog(curPage, scene) {
                        showGoSettingsToast(curPage) { bizViewService.showToast(it) }
                    }
                }
                // 听单中（无订单服务）
                2 -> {
                    // Scene 2 tells the online state manager that a dialog is shown before showing
                    // it.
                    onlineStateManager.onDialogShown()
                    dialog = this.bizViewService.showAutoEndOffDialog(curPage, scene) {
                        showGoSettingsToast(curPage) { bizViewService.showToast(it) }
                    }
                }
                // 订单服务中
                3 -> {
                    dialog = this.bizViewService.showTripCheckDialog(curPage, scene) {
                        // The scene-3 dialog's lambda relaunches the permission request with this
                        // same delegate, so its result flows back through onGranted or onDenied
                        // and may show a dialog again.
                        MicPermissionCheckFragment.launchPermissionRequest(scene, curPage, this@CheckCallbackDelegate, AudioRecordBizHolder.logger)
                        showGoSettingsToast(curPage) { bizViewService.showToast(it) }
                    }
                }
                // 默认
                0 -> {
                    dialog = this.bizViewService.showDefaultDialog(curPage, scene) {
                        showGoSettingsToast(curPage) { bizViewService.showToast(it) }
                    }
                }
            }

            latestTipsDialog = SoftReference(dialog)
        }

        /**
         * 更新麦克风权限状态
         * @param isGranted true：有权限，false：无权限
         */
        private fun updateGrantState(isGranted: Boolean) {
            val newState = if (isGranted) PERMISSION_STATE_GRANTED else PERMISSION_STATE_DENIED
            // Example: with the last state DENIED, a new unforced denial returns here with no
            // dialog and no listener call, while a forced denial goes on and shows the dialog
            // again; the starting UNKNOWN never matches, so the first result always passes.
            if (!isForceNotify && curGrantState == newState) {
                logError("取消批量回调麦克风权限状态（未变化：$isGranted，且非强制回调）:${internalSceneName(scene)}")
                return
            }

            // 标记最新的权限状态
            curGrantState = newState

            // 先处理弹窗，后通知监听器
            showTipsDialogIfNeed(isGranted)

            // The dialog step comes first, and the listeners are notified after it.
            callbackListeners(isGranted)
        }

        /**
         * 批量通知监听器回调
         * @param isGranted true：有权限，false：无权限
         */
        private fun callbackListeners(isGranted: Boolean) {
            // Listeners are notified through Schedulers.execute rather than inline in this call.
            Schedulers.execute {
                // 通知已注册的麦克风权限监听器
                AudioRecordBizHolder.notifyMicPermissionListeners(isGranted)
            }
        }

        override fun onDenied() {
            logError("${internalSceneName(scene)}麦克风权限状态：已禁止")
            // The caller's callback fires before the state filter, so it runs on every result,
            // forced or not.
            callback?.onDenied()
            updateGrantState(false)
        }

        override fun onGranted() {
            logError("${internalSceneName(scene)}麦克风权限状态：已授权")
            callback?.onGranted()
            updateGrantState(true)
        }
    }

    companion object {

        private const val PERMISSION_CHECK_INTERVAL = 10000L        // 麦克风授权状态轮训间隔时间（毫秒）

        /**
         * UNKNOWN is only the starting value; once a result arrives, curGrantState only moves
         * between GRANTED and DENIED.
         */
        private const val PERMISSION_STATE_UNKNOWN = 0              // 未知
        private const val PERMISSION_STATE_GRANTED = 1              // 已授权
        private const val PERMISSION_STATE_DENIED = 2               // 已拒绝

        // 录音启动失败的errCode，视作无麦克风权限
        private val ERROR_CODE_OF_START_RECORD = arrayOf(
            15,
            5,
            6,
            7,
            8
        )

        /**
         * 弹窗Toast：引导去设置页
         *
         * @param context 上下文
         */
        @JvmStatic
        fun showGoSettingsToast(context: Context, showToast: (String) -> Unit) {
            // The toast text is resolved from the given context inside the block passed to
            // ContextUtils.runOnMain, and the caller-supplied function displays it.
            ContextUtils.runOnMain(context) {
                showToast.invoke(context.getString(R.string.hh_mic_permission_tips_go_settings))
            }
        }

        /**
         * 场景名
         * @param scene [MicPermissionCheckScene]
         * @return String
         */
        internal fun sceneName(@MicPermissionCheckScene scene: Int) = when (scene) {
            // These names are used only in log messages.
            0 -> "默认场景"
            1 -> "出车前拦截场景"
            2 -> "听单中场景（无订单服务）"
            3 -> "订单服务中场景"
            4 -> "行程结束场景"
            5 -> "H5调用场景"
            else -> "未知场景"
        }

        /**
         * 内部场景名
         * @param scene [InternalMicPermisCheckScene]
         * @return String
         */
        internal fun internalSceneName(@InternalMicPermisCheckScene scene: Int) = when (scene) {
            // Mapped scenes are logged with these names; any value other than 1 to 3 prints the
            // fallback name.
            1 -> "出车前拦截映射场景"
            2 -> "听单中映射场景（无订单服务）"
            3 -> "订单服务中映射场景"
            else -> "未知映射场景"
        }

        /**
         * 记录错误日志
         * @param msg 日志内容
         */
        fun logError(msg: String, throwable: Throwable? = null) {
            // Every message gets the class prefix and is written at error level, including routine
            // flow messages.
            AudioRecordBizHolder.logger.error("MicPermissionChecker -> $msg", throwable)
         }
    }
}
