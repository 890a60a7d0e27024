/*
 * Watches three broadcast-order failures by arming delayed Runnables on Schedulers and sending
 * tracking events when one fires before it is cancelled. The three cases are cache cleanup taking
 * too long (in two variants), the broadcast page not opening, and the in-trip page not opening. A
 * remote toggle supplies each timeout in seconds, stored as milliseconds and re-applied when the
 * toggle changes; a non-positive value disables that monitor. A start call records the order id,
 * snapshots background and assist-window state, and schedules the task; the matching stop call or
 * the report itself cancels it. The in-trip monitor also listens to activity lifecycle, so
 * creating a serving or display activity stops it. All state lives in companion fields shared by
 * every caller.
 */
package com.didi.sdk.business.core.broadorder.track

import android.app.Activity
import android.app.Application
import android.os.Bundle
import assist.AssistWindowManager
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.Toggle
import com.didi.sdk.business.api.ToggleApi
import com.didi.sdk.tools.utils.ContextUtils
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.TextUtil
import com.didichuxing.apollo.sdk.IToggle
import dispatch.Dispatch
import app.speech.serving.ServingDelegate

/**
 * 播单技术运营监控
 */
class BroadOrderTechOmegaUtil {

    /**
     * The companion implements both listener interfaces so that `this` can be handed to the toggle
     * lookup and to the Application lifecycle registry.
     */
    companion object : ToggleApi.ToggleListener, Application.ActivityLifecycleCallbacks {
        private const val TAG = "HhBroadOrderTechOmegaUtil -> "

        // 订单清理超时
        private var orderCacheTimeout = 0L
        /**
         * The id is read when the task runs, not when it is scheduled, so it reports whatever
         * trackingOrderCacheOid holds at that moment.
         */
        private val trackOrderCacheTask = Runnable {
            reportOrderCacheTimeout(trackingOrderCacheOid, orderCacheTimeout)
        }

        /**
         * This is a second, independent cleanup threshold that shares trackingOrderCacheOid with
         * the first one.
         */
        private var orderCacheTimeoutV2 = 0L
        private val trackOrderCacheTaskV2 = Runnable {
            reportOrderCacheTimeout(trackingOrderCacheOid, orderCacheTimeoutV2)
        }
        /**
         * Only startOrderCacheTimeoutTracking writes this field; stopOrderCacheTimeoutTracking
         * cancels the tasks but leaves the id as it is.
         */
        private var trackingOrderCacheOid: String? = null

        // 播单页拉起超时
        private var broadOrderPageShowTimeout = 0L
        /**
         * The configured timeout is passed as the limit, so a report fired from here never takes
         * the state-refresh branch for a zero limit.
         */
        private val trackBroadOrderPageShowTask = Runnable {
            reportBroadOrderPageShowFailure(trackingBroadOrderPageOid, broadOrderPageShowTimeout)
        }
        private var trackingBroadOrderPageOid: String? = null

        // 行程中页拉起超时
        private var orderServingPageShowTimeout = 0L
        private val trackOrderServingPageShowTask = Runnable {
            reportOrderServingPageFailure(trackingOrderServingPageOid, orderServingPageShowTimeout)
        }
        private var trackingOrderServingPageOid: String? = null

        /**
         * These four flags are snapshots taken at start time; reports send them as they were then,
         * not as they are when the timer fires.
         */
        private var trackingOrderServingPageAppOnBackground: Boolean = false
        private var trackingOrderServingPageAssistWindowShowing: Boolean = false
        private var trackingBroadOrderPageAppOnBackground: Boolean = false
        private var trackingBroadOrderPageAssistWindowShowing: Boolean = false

        /**
         * This runs on first access to the companion. It registers the companion as the toggle
         * listener and applies the current values, and the `!!` throws if the lookup returns null.
         */
        init {
            val toggle = Toggle.instance.getToggle("kfdriver_mixing_err_report", false, this)!!
            applyToggleConfig(toggle)
        }

        /**
         * Each param is a count of seconds, for example 30 becomes 30000 ms. A missing experiment
         * gives 0, and a disallowed toggle zeroes every monitor.
         */
        private fun applyToggleConfig(toggle: IToggle) {
            if (toggle.allow()) {
                orderCacheTimeout =
                    (toggle.experiment?.getParam("broadorder_cache_timeout", 0) ?: 0) * 1000L
                orderCacheTimeoutV2 =
                    (toggle.experiment?.getParam("broadorder_cache_timeout_v2", 0) ?: 0) * 1000L
                // If V1 and V2 both resolve to 30000, V2 is set to 0, so the same order is not
                // reported twice at the same moment.
                if (orderCacheTimeoutV2 > 0L && orderCacheTimeoutV2 == orderCacheTimeout) {
                    orderCacheTimeoutV2 = 0L
                    Logger.instance.info(TAG + "播单缓存清理超时监控V2因超时时间与V1相同，已禁用！！！")
                }
                broadOrderPageShowTimeout =
                    (toggle.experiment?.getParam("broadorder_show_timeout", 0) ?: 0) * 1000L
                orderServingPageShowTimeout =
                    (toggle.experiment?.getParam("orderserving_show_timeout", 0) ?: 0) * 1000L
            } else {
                orderCacheTimeout = 0L
                orderCacheTimeoutV2 = 0L
                broadOrderPageShowTimeout = 0L
                orderServingPageShowTimeout = 0L
            }

            // These log lines only record which monitors are active after each apply.
            if (orderCacheTimeout > 0) {
                Logger.instance.info(TAG + "播单缓存清理超时监控已开启，超过${orderCacheTimeout}毫秒未清理时上报")
            } else {
                Logger.instance.info(TAG + "播单缓存清理超时监控已禁用")
            }
            if (orderCacheTimeoutV2 > 0) {
                Logger.instance.info(TAG + "播单缓存清理超时监控V2已开启，超过${orderCacheTimeoutV2}毫秒未清理时上报")
            } else {
                Logger.instance.info(TAG + "播单缓存清理超时监控V2已禁用")
            }
            if (broadOrderPageShowTimeout > 0) {
                Logger.instance.info(TAG + "播单页拉起异常监控已开启，超过${broadOrderPageShowTimeout}毫秒未打开时上报")
            } else {
                Logger.instance.info(TAG + "播单页拉起异常监控已禁用")
            }
            if (orderServingPageShowTimeout > 0) {
                Logger.instance.info(TAG + "行程中页拉起异常监控已开启，超过${orderServingPageShowTimeout}毫秒未打开时上报")
            } else {
                Logger.instance.info(TAG + "行程中页拉起异常监控已禁用")
            }
        }

        /**
         * New values apply only to later start and report calls; tasks already scheduled keep the
         * delay they were given.
         */
        override fun onToggleChanged(toggle: IToggle) {
            this.applyToggleConfig(toggle)
        }

        /**
         * This method is a no-op.
         */
        @JvmStatic
        @Dispatch
        fun onOpenFromBackground(isOpenFromBackground: Boolean) {
        }

        /**
         * This arms the broadcast-page timer. It returns early when the monitor is disabled or the
         * id is empty.
         */
        @JvmStatic
        @Dispatch
        fun startBroadOrderPageTracking(oid: String?) {
            if (broadOrderPageShowTimeout <= 0L) {
                Logger.instance.info(TAG + "播单页拉起异常监控未启用")
                return
            }
            if (TextUtil.EmptyChecker.isEmpty(oid)) {
                return
            }
            Logger.instance.info(TAG + "开始监控：播单页拉起异常 $oid")
            trackingBroadOrderPageOid = oid
            // If either state lookup throws, the exception is swallowed and the flags keep their
            // values from an earlier call.
            runCatching {
                trackingBroadOrderPageAppOnBackground =
                    ContextUtils.AppState.isAppInBackground(BusinessApiProvider.instance.appContext)
                trackingBroadOrderPageAssistWindowShowing =
                    AssistWindowManager.getAssistWindow().isShowing
            }
            Schedulers.schedule(trackBroadOrderPageShowTask, broadOrderPageShowTimeout)
        }

        @JvmStatic
        @Dispatch
        fun stopBroadOrderPageTracking(oid: String?) {
            Logger.instance.info(TAG + "停止监控：播单页拉起异常")
            trackingBroadOrderPageOid = null
            Schedulers.cancel(trackBroadOrderPageShowTask)
        }

        /**
         * Like the broadcast-page start, but it also begins listening for activity creation, which
         * is what stops this monitor.
         */
        @JvmStatic
        @Dispatch
        fun startOrderServingPageTracking(oid: String?) {
            if (orderServingPageShowTimeout <= 0L) {
                Logger.instance.info(TAG + "行程中页拉起异常监控未启用")
                return
            }
            if (TextUtil.EmptyChecker.isEmpty(oid)) {
                return
            }
            Logger.instance.info(TAG + "开始监控：行程中页拉起异常 $oid")
            trackingOrderServingPageOid = oid
            runCatching {
                trackingOrderServingPageAppOnBackground =
                    ContextUtils.AppState.isAppInBackground(BusinessApiProvider.instance.appContext)
                trackingOrderServingPageAssistWindowShowing =
                    AssistWindowManager.getAssistWindow().isShowing
            }
            Schedulers.schedule(trackOrderServingPageShowTask, orderServingPageShowTimeout)
            // Registration comes after scheduling; onActivityCreated then cancels the timer when a
            // matching activity appears.
            registerLifecycleCallbacks()
        }

        /**
         * This method is reached from onActivityCreated. It passes the currently tracked id.
         */
        @JvmStatic
        @Dispatch
        private fun stopOrderServingPageTracking(oid: String?) {
            Logger.instance.info(TAG + "停止监控：行程中页拉起异常 $oid")
            trackingOrderServingPageOid = null
            Schedulers.cancel(trackOrderServingPageShowTask)
            unregisterLifecycleCallbacks()
        }

        /**
         * When both monitors are enabled, both tasks are armed and both report the same id.
         */
        @JvmStatic
        @Dispatch
        fun startOrderCacheTimeoutTracking(oid: String?) {
            if (TextUtil.EmptyChecker.isEmpty(oid)) {
                return
            }
            // The id is cleared first, so if both monitors are now disabled, a task still pending
            // from an earlier call finds an empty id and reports nothing.
            trackingOrderCacheOid = null
            if (orderCacheTimeout > 0) {
                Logger.instance.info(TAG + "开始监控：播单缓存清理超时异常 $oid")
                trackingOrderCacheOid = oid
                Schedulers.schedule(trackOrderCacheTask, orderCacheTimeout)
            } else {
                Logger.instance.info(TAG + "播单缓存清理超时监控未启用")
            }
            if (orderCacheTimeoutV2 > 0) {
                Logger.instance.info(TAG + "开始监控V2：播单缓存清理超时异常 $oid")
                trackingOrderCacheOid = oid
                Schedulers.schedule(trackOrderCacheTaskV2, orderCacheTimeoutV2)
            } else {
                Logger.instance.info(TAG + "播单缓存清理超时监控V2未启用")
            }
        }

        /**
         * Both variants are cancelled together whatever oid is passed.
         */
        @JvmStatic
        @Dispatch
        fun stopOrderCacheTimeoutTracking(oid: String?) {
            Logger.instance.info(TAG + "停止监控：播单缓存清理超时异常")
            Schedulers.cancel(trackOrderCacheTask)
            Schedulers.cancel(trackOrderCacheTaskV2)
        }

        /**
         * The guard checks the limit that was passed in rather than a field, so each variant is
         * gated by its own threshold.
         */
        private fun reportOrderCacheTimeout(oid: String?, timeoutLimit: Long) {
            if (timeoutLimit <= 0) {
                Logger.instance.info(TAG + "播单缓存清理超时监控未启用")
                return
            }
            if (TextUtil.EmptyChecker.isEmpty(oid)) {
                return
            }
            Logger.instance.info(TAG + "播单缓存超时（$timeoutLimit）未清理!!!")
            // Type 1 marks a cache-cleanup timeout; types 2 and 3 below mark the two page
            // failures.
            var eventMap = mapOf("oid" to oid, "type" to 1, "bo_cache_timeout" to timeoutLimit)
            EventTracker.instance.trackEvent("tech_broadorder_err", eventMap)
            EventTracker.instance.trackEvent("hh_broadorder_err_bt", eventMap)
            // Only the V1 task is cancelled here, so after a V1 report the V2 task, if armed, can
            // still fire later for the same id with its own limit.
            Schedulers.cancel(trackOrderCacheTask)
        }

        /**
         * This method is public and can be called directly. A caller passing timeoutLimit 0 gets
         * freshly read state flags instead of the snapshot from the start call.
         */
        @JvmStatic
        @Dispatch
        fun reportBroadOrderPageShowFailure(oid: String?, timeoutLimit: Long) {
            // The guard uses the configured field, not the argument, so a direct call with limit 0
            // still reports while the monitor is enabled.
            if (broadOrderPageShowTimeout <= 0) {
                Logger.instance.info(TAG + "播单页拉起异常监控未启用")
                return
            }
            if (TextUtil.EmptyChecker.isEmpty(oid)) {
                return
            }
            Logger.instance.info(TAG + "播单页拉起失败!!!（oid：$oid，超时时间：$timeoutLimit" + "）")
            // 无超时时间时，上报前刷新前后台及辅助窗口状态
            if (timeoutLimit <= 0) {
                runCatching {
                    trackingBroadOrderPageAppOnBackground =
                        ContextUtils.AppState.isAppInBackground(BusinessApiProvider.instance.appContext)
                    trackingBroadOrderPageAssistWindowShowing =
                        AssistWindowManager.getAssistWindow().isShowing
                }
            }
            var eventMap = mapOf(
                "oid" to oid, "type" to 2, "bo_show_timeout" to timeoutLimit,
                "is_background" to trackingBroadOrderPageAppOnBackground,
                "is_as_window_showing" to trackingBroadOrderPageAssistWindowShowing)
            EventTracker.instance.trackEvent("tech_broadorder_err", eventMap)
            EventTracker.instance.trackEvent("hh_broadorder_err_bt", eventMap)
            // Clearing the id and cancelling the task means a direct report also disarms any
            // pending timer for this monitor.
            trackingBroadOrderPageOid = null
            Schedulers.cancel(trackBroadOrderPageShowTask)
        }

        /**
         * The callbacks are unregistered before the guards, so even an early return leaves no
         * lifecycle listener behind once the timer fires.
         */
        @JvmStatic
        @Dispatch
        private fun reportOrderServingPageFailure(oid: String?, timeoutLimit: Long) {
            unregisterLifecycleCallbacks()
            if (orderServingPageShowTimeout <= 0) {
                Logger.instance.info(TAG + "行程中页拉起异常监控未启用")
                return
            }
            if (TextUtil.EmptyChecker.isEmpty(oid)) {
                return
            }
            Logger.instance.info(TAG + "行程中页拉起失败!!!（oid：$oid，超时时间：$timeoutLimit" + "）")
            // The background and assist-window flags come from the snapshot taken in
            // startOrderServingPageTracking.
            var eventMap = mapOf("oid" to oid, "type" to 3,
                "os_show_timeout" to timeoutLimit,
                "is_background" to trackingOrderServingPageAppOnBackground,
                "is_as_window_showing" to trackingOrderServingPageAssistWindowShowing)
            EventTracker.instance.trackEvent("tech_broadorder_err", eventMap)
            EventTracker.instance.trackEvent("hh_broadorder_err_bt", eventMap)
            trackingOrderServingPageOid = null
            Schedulers.cancel(trackOrderServingPageShowTask)
        }

        /**
         * This method is a no-op.
         */
        @JvmStatic
        @Dispatch
        fun onFloatWindowStateChanged(isFloatWindowVisible: Boolean, isAppBackGround: Boolean) {
        }

        /**
         * Application keeps its callbacks in a list, so unregistering first stops a repeated start
         * from adding the companion twice.
         */
        private fun registerLifecycleCallbacks() {
            BusinessApiProvider.instance.application.unregisterActivityLifecycleCallbacks(this)
            BusinessApiProvider.instance.application.registerActivityLifecycleCallbacks(this)
        }

        private fun unregisterLifecycleCallbacks() {
            BusinessApiProvider.instance.application.unregisterActivityLifecycleCallbacks(this)
        }

        /**
         * Creating a serving activity or a display activity counts as the in-trip page opening in
         * time, which stops the timer and unregisters these callbacks.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (ServingDelegate.getInstance().isServingActivity(activity) || ActivityService.instance.isDisplayActivity(activity)) {
                stopOrderServingPageTracking(trackingOrderServingPageOid)
            }
        }

        /**
         * The remaining lifecycle callbacks are unused and do nothing.
         */
        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
