package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ApiCallbacks
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.Logger
import java.util.Locale

/**
 * push 模块接受外部依赖方法类: the host, the app and the driver that the push connection is for.
 */
class SpiDepsApi {
    companion object {
        /** The host of the passport server, which hands out push tickets. */
        @JvmStatic
        fun getHostUrl(): String = HostConfig.getInstance().baseUrl

        @JvmStatic
        fun getAppId(): String = AppInfo.getInstance().appKey

        /** The logged-in driver's ticket, null while nobody is logged in. */
        @JvmStatic
        fun getTicket(): String? = DriverInfo.getInstance().token

        /** The driver's city, -1 while none is known. */
        @JvmStatic
        fun getCityId(): Int = LocationProvider.getInstance().cityId?.toIntOrNull() ?: -1

        @JvmStatic
        fun getLocationCountry(): String = Locale.getDefault().country

        /**
         * A message serial as the push SDK writes it, in the device's byte order (little-endian),
         * turned big-endian.
         */
        @JvmStatic
        fun normalizeBytes(bytes: ByteArray): ByteArray = bytes.reversedArray()

        @JvmStatic
        fun addLoginListener(listener: ApiCallbacks.LoginStateListener) {
            DriverInfo.getInstance().addLoginListener(listener)
        }

        @JvmStatic
        fun removeLoginListener(listener: ApiCallbacks.LoginStateListener) {
            DriverInfo.getInstance().removeLoginListener(listener)
        }

        @JvmStatic
        fun isDebug(): Boolean = AppInfo.getInstance().isDebuggable

        @JvmStatic
        fun isLogin(): Boolean = DriverInfo.getInstance().isEnabled

        /** Routine push traffic is logged only in a debuggable build. */
        @JvmStatic
        fun isSilent(): Boolean = !isDebug()

        @JvmStatic
        fun log(tag: String, msg: String) {
            Logger.getInstance().info(tag, msg)
        }

        @JvmStatic
        fun logDebug(tag: String, msg: String) {
            Logger.getInstance().debug(tag, msg)
        }

        @JvmStatic
        fun logError(tag: String, msg: String) {
            Logger.getInstance().error(tag, msg, null)
        }
    }
}
