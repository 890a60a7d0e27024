/*
 * Exposes app-wide helpers as static functions that each forward one call to a singleton service
 * fetched through getInstance() at call time: dialog creation, activity lookup, logging, app
 * metadata, the application context, app-state listeners and option lookup. Nothing is cached
 * here, so each result reflects the service's state at that moment, and those services must
 * already be set up. Errors funnel into logErrorWithThrowable and warnings into logMessage.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppEvents
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.AppState
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.DialogService as DialogServiceFactory
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ServiceManager
import dispatch.Dispatch
import annotations.Keep2

class ToolsFacade {

    companion object {

        /**
         * Dialog
         */
        @JvmStatic
        @Dispatch
        fun createDialog(context: Context, dialogInfo: DialogServiceProvider.DialogInfo) =
            DialogServiceFactory.getInstance().createDialog(context, dialogInfo)


        /**
         * ActivityService
         */
        @JvmStatic
        @Dispatch
        fun getTopActivity(): FragmentActivity? {
            // Reads the top activity from ActivityService, whereas getCurrentActivity asks
            // BusinessApiProvider; the two answers come from different services, and either may be
            // null.
            return ActivityService.getInstance().topFragmentActivity
        }
        @JvmStatic
        @Dispatch
        fun getCurrentActivity(): FragmentActivity? {
            return BusinessApiProvider.getInstance().currentActivity
        }
        @JvmStatic
        @Dispatch
        fun getLauncherPageClass(): Class<out Activity> {
            return ActivityService.getInstance().launcherPageClz
        }
        @JvmStatic
        @Dispatch
        fun getInnerLauncherPageClass(): Class<out Activity> {
            return ActivityService.getInstance().innerLauncherPageClz
        }

        /**
         * LogService
         */
        @Keep2
        @JvmStatic
        @Dispatch
        fun logError(msg: String?) {
            // Passes null explicitly, so entries logged through logError never carry a throwable.
            logErrorWithThrowable(msg, null)
        }

        @Keep2
        @JvmStatic
        @Dispatch
        fun logErrorWithThrowable(msg: String?, throwable: Throwable? = null) {
            LogService.getInstance().logErrorWithThrowable(msg, throwable)
        }

        @Keep2
        @JvmStatic
        @Dispatch
        fun logWarning(msg: String?) {
            // Warnings get no level of their own here: they go through the same logMessage call as
            // plain messages.
            logMessage(msg)
        }

        // The throwable is accepted but not passed on; only the message is logged.
        @Keep2
        @JvmStatic
        @Dispatch
        fun logMessage(msg: String?, throwable: Throwable? = null) {
            LogService.getInstance().logMessage(msg)
        }

        /**
         * AppInfo
         */
        @JvmStatic
        @Dispatch
        fun getAppVersionCode(): Int {
            return AppInfo.getInstance().versionCode
        }

        @JvmStatic
        @Dispatch
        fun getAppName(): String {
            return AppInfo.getInstance().appName
        }

        @JvmStatic
        @Dispatch
        fun isDebuggable3(): Boolean {
            return AppInfo.getInstance().isDebuggable
        }

        @JvmStatic
        @Dispatch
        fun getPackageName3(): String {
            return AppInfo.getInstance().packageName
        }

        /**
         * BusinessApiProvider
         */
        @JvmStatic
        @Dispatch
        fun getAppContext3(): Context {
            // Comes from BusinessApiProvider, the same provider that supplies the current activity
            // and the Application.
            return BusinessApiProvider.getInstance().appContext
        }

        @JvmStatic
        @Dispatch
        fun getApp3(): Application {
            return BusinessApiProvider.getInstance().application
        }

        /**
         * AppState
         */
        @JvmStatic
        @Dispatch
        fun registerListener(listener: AppEvents.Listener) {
            // Registration goes straight to the AppState singleton; this facade offers no matching
            // way to remove a listener.
            AppState.getInstance().registerListener(listener)
        }

        /**
         * ServiceManager
         */
        @JvmStatic
        @Dispatch
        fun findOption(name: String) = ServiceManager.getInstance().findOption(name)
    }

}
