/*
 * Sets up the logging service once for the given application by building a LogConfig and handing
 * it to the LogService singleton. The config carries the debug flag, an upload address, the
 * driver's phone and uid, and a callback that turns an uncaught error into crash report text via
 * CrashUtils.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogService
import com.peltelin.driver.util.CrashUtils

object LogInitHelper {

    @JvmStatic
    fun init(app: Application) {
        // Phone and uid fall back to an empty string when DriverInfo returns null, so the builder
        // never gets null for them.
        LogService.getInstance().init(LogConfig.Builder()
                .setApplication(app)
                .setDebug(AppInfo.getInstance().isDebuggable())
                .setUploadUrl("https://catchdata.example/")
                .setPhone(DriverInfo.getInstance().phone ?: "")
                .setUid(DriverInfo.getInstance().getUid() ?: "")
                // Builds the crash report text for an uncaught error
                .setCrashMessageCreator { error ->
                    CrashUtils.createCrashMessage(app, error)
                }
                .build()
        )
    }
}
