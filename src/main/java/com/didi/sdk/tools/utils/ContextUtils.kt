package com.didi.sdk.tools.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Process
import app.speech.serving.ServingDelegate
import com.didi.sdk.business.api.BusinessApiProvider

object ContextUtils {

    private lateinit var appContext: Context

    /**
     * Keeps the application context of [context]. The second argument is not used.
     */
    @JvmStatic
    fun init(context: Context, extra: Any?) {
        appContext = context.applicationContext ?: context
    }

    /**
     * True for a null activity and for one that is finishing or destroyed.
     */
    @JvmStatic
    fun isIllegal(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /**
     * Posts the block to the main thread of [context]; it runs later even when called there.
     */
    @JvmStatic
    fun runOnMain(context: Context, block: () -> Unit) {
        Handler(context.mainLooper).post(block)
    }

    /**
     * Whether the emergency page is shown. No page of this build is the emergency page.
     */
    @JvmStatic
    fun isEmergencyPageShown(context: Context?): Boolean = false

    /**
     * Whether the page in front is the trip's serving page.
     */
    @JvmStatic
    fun isOrderPageShown(context: Context?): Boolean =
        ServingDelegate.getInstance().isServingActivity(BusinessApiProvider.getInstance().topActivity)

    @JvmField
    val holder = ActivityHolder

    object ActivityHolder {
        /**
         * True for an activity that is neither finishing nor destroyed.
         */
        @JvmStatic
        fun isAlive(activity: Activity?): Boolean = !isIllegal(activity)
    }

    object AppState {
        /**
         * True unless this process is the foreground process, so also while it is not listed.
         */
        @JvmStatic
        fun isAppInBackground(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val me = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
            return me?.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
