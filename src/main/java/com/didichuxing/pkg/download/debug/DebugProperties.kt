package com.didichuxing.pkg.download.debug

import com.didi.sdk.business.api.AppInfo

/**
 * Debug facts of the package download module.
 */
object DebugProperties {

    /** Whether the app is a debug build. */
    @JvmStatic
    fun isApkInDebug(): Boolean = AppInfo.getInstance().isDebuggable
}
