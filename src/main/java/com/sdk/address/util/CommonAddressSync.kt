package com.sdk.address.util

import android.content.Context
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * Whether the driver keeps the home and company addresses in sync with the server, stored on the
 * phone for each city and user (1 on, 0 off).
 */
object CommonAddressSync {
    private const val PREFS = "poi_common_address_sync"

    @JvmStatic
    fun syncAddress(cityId: String?, userId: Long, value: Int) {
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putInt("${cityId}_$userId", value).apply()
    }

    @JvmStatic
    fun getCityId(): String? = LocationProvider.getInstance().cityId

    @JvmStatic
    fun getUserId(): Long = DriverInfo.getInstance().id
}
