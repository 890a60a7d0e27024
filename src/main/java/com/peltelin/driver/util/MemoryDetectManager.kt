/*
 * Periodically reports the app's memory figures and current page as a tracked event while a remote
 * toggle allows it. start() cancels any existing timer, then runs a countdown whose onFinish
 * reports and calls start() again, forming a loop until cancelTimer() is called. The single mTimer
 * field is the state both entry points share; the toggle and interval are read lazily once and
 * then reused.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.Toggle
import com.didi.sdk.tools.utils.CountDownTimer

import java.util.HashMap

object MemoryDetectManager {

    private val mApolloToggle by lazy {
        Toggle.getInstance().get("hhdriver_memory_detect_toggle")
    }

    private val mIntervalTime by lazy {
        mApolloToggle.experiment.getParam("polling_interval_time", 60) // 单位：秒，默认60s
    }

    private var mTimer: CountDownTimer? = null

    @JvmStatic
    fun start() {
        // Clearing first keeps only one countdown alive, so repeated start() calls or the
        // self-restart never stack timers.
        cancelTimer()

        // 下发配置开关为false或者时间间隔为0，则不启动轮询上报
        if (!mApolloToggle.allow() || mIntervalTime <= 0) {
            return
        }

        // With the default 60 seconds the countdown lasts 60000 ms, ticking each second with no
        // work done per tick.
        mTimer = object : CountDownTimer(mIntervalTime * 1000L, 1000) {
            override fun onFinish() {
                reportMemoryState()
                // 重新开始计时，实现循环上报
                start()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }

        mTimer?.start()
    }

    @JvmStatic
    fun cancelTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    private fun reportMemoryState() {
        val params = HashMap<String, Any?>()

        // 已使用内存（单位MB）
        val consume = MemoryUtils.getConsumedMemory() / 1024.0
        params["consume_mem"] = consume

        // 系统可用内存（单位MB）
        val availMem = MemoryUtils.getAvailableMemory() / (1024.0 * 1024)
        params["avail_mem"] = availMem

        // 手机当前分配给App的总内存（单位MB）
        val totalMemory = MemoryUtils.getTotalMemory() / (1024.0 * 1024)
        params["total_mem"] = totalMemory

        // 当前页面
        val currentPage = BusinessApiProvider.getInstance().getCurrentActivity()?.javaClass?.canonicalName
        params["current_page_name"] = currentPage

        EventTracker.getInstance().trackEvent("tech_hh_app_memory_state_bt", params)
    }

}
