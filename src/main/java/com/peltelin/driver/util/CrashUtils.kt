package com.peltelin.driver.util

import android.app.Application
import android.os.Build
import com.didi.sdk.util.SystemUtil
import java.io.PrintWriter
import java.io.StringWriter

object CrashUtils {

    /**
     * The crash report text: app version, device and Android version, thread, then the stack
     * trace with its causes.
     */
    @JvmStatic
    fun createCrashMessage(app: Application, error: Throwable): String {
        val trace = StringWriter()
        error.printStackTrace(PrintWriter(trace))
        return "app: ${app.packageName} ${SystemUtil.getVersionName(app)}\n" +
            "device: ${Build.BRAND} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
            "thread: ${Thread.currentThread().name}\n" +
            trace
    }
}
