/*
 * Exposes static checks that decide whether each performance hook runs: each reads its Apollo
 * toggle and, if allowed, filters by the value AppContextUtil.getModel() returns, against a
 * comma-separated experiment param. The two checks on blackModelsKey enable the hook unless that
 * value is listed; the check on whiteModelsKey enables it only if the value is listed.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import util.AppContextUtil
import com.didichuxing.apollo.sdk.Apollo
import kotlin.jvm.JvmStatic

/**
 * Hook 相关功能开关
 */
class HookToggles {

    companion object {

        // 线程挂起修复
        const val threadSuspendAbortHookKey = "thread_suspend_abort_hook"

        // io 线程数量检测
        const val hookIoThreadCountCheckKey = "hook_io_thread_count_check"

        /**
         * Both blacklist checks read this same param name, each from its own toggle's experiment.
         */
        const val blackModelsKey = "black_models"

        const val hookIoThreadCountKey = "hook_io_thread_count"

        const val whiteModelsKey = "white_models"

        /**
         * 线程挂起修复开关
         */
        @JvmStatic
        fun isThreadSuspendAbortHookEnabled(): Boolean {
            // mpaas 相关功能开关
            val toggle = Apollo.getToggle(threadSuspendAbortHookKey, false)
            // A disallowed toggle ends the check before any list is read.
            if (!toggle.allow()) return false
            val models = toggle.getExperiment().getParam(blackModelsKey, "")
            // An empty param means no filtering, so the hook is enabled.
            if (TextUtils.isEmpty(models)) return true
            // 黑名单过滤
            val currentProcess = AppContextUtil.getModel()
            // Blank entries are skipped: with "a, ,b", model "b" gives false and model "c" gives
            // true.
            return models.split(",").all {
                val model = it.trim()
                // 若当前值存在于黑名单，则不开启该能力
                TextUtils.isEmpty(model) || !TextUtils.equals(model, currentProcess)
            }
        }

        /**
         * IO 线程数检测开关
         */
        @JvmStatic
        fun isHookIoThreadCountCheckEnabled(): Boolean {
            val toggle = Apollo.getToggle(hookIoThreadCountCheckKey, false)
            if (!toggle.allow()) return false
            val models = toggle.getExperiment().getParam(blackModelsKey, "")
            if (TextUtils.isEmpty(models)) return true
            // 黑名单过滤
            val currentProcess = AppContextUtil.getModel()
            return models.split(",").all {
                val model = it.trim()
                // 若当前值存在于黑名单，则不开启该能力
                TextUtils.isEmpty(model) || !TextUtils.equals(model, currentProcess)
            }
        }

        /**
         * 统计打开 IO 线程数
         */
        @JvmStatic
        fun isHookIoThreadCountEnabled(): Boolean {
            val toggle = Apollo.getToggle(hookIoThreadCountKey, false)
            if (!toggle.allow()) return false
            val models = toggle.getExperiment().getParam(whiteModelsKey, "")
            if (TextUtils.isEmpty(models)) return true
            // 白名单过滤
            val currentProcess = AppContextUtil.getModel()
            // With "a,b", model "b" gives true; ",," has no usable entry, so it gives false,
            // unlike an empty param.
            return models.split(",").any {
                val model = it.trim()
                // 若当前值存在于白名单，则开启该能力
                !TextUtils.isEmpty(model) && TextUtils.equals(model, currentProcess)
            }
        }
    }
}
