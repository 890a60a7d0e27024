/*
 * Sets up the map service with the application and a fixed source type, and registers a provider
 * that builds driver details on demand. Each time the provider is called, it runs
 * createDriverInfo, which builds a new SugDriverInfo. That object is filled from whatever the
 * DriverInfo, LocationProvider and AppInfo singletons hold at that moment, plus fixed values.
 */
package com.peltelin.driver.app.third.map

import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.MapConfig
import com.didi.sdk.business.api.MapService
import com.didi.sdk.foundation.protobuf.SourceType
import android.app.Application

object MapInitHelper {

    const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"
    const val MAP_PRODUCT_ID = 598

    @JvmStatic
    fun init(app: Application) {
        MapService.getInstance()
                .init(MapConfig.Builder()
                        .setApplication(app)
                        .setSourceType(SourceType.SourceTypeHonghu)
                        .setDriverInfoProvider { createDriverInfo() }
                        .build())
    }

    @JvmStatic
    private fun createDriverInfo(): SugDriverInfo {
        val info = SugDriverInfo()
        val driverInfo = DriverInfo.getInstance()
        info.token = driverInfo.token
        info.driverId = driverInfo.id
        info.driverPhoneNum = driverInfo.phone
        // The ticket field gets the same token value as token above.
        info.ticket = driverInfo.token
        // cityName is filled with the city id from LocationProvider, not a separate name value.
        info.cityName = LocationProvider.getInstance().cityId
        info.bizType = AppInfo.getInstance().getBizType()
        info.roadDestDist = 3000
        info.accKey = MAP_ACCESS_KEY
        info.productId = MAP_PRODUCT_ID
        info.accessKeyId = AppInfo.getInstance().getAccessKeyId()
        info.companyId = AppInfo.getInstance().getCompanyId()
        info.appMarketChannel = AppInfo.getInstance().getAppMarketChannel()
        info.caseId = "1"
        info.textCursorColor = AppInfo.getInstance().getTextCursorColor()
        return info
    }
}
