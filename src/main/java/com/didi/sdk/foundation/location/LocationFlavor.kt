/*
 * Resolves the current city ID by posting the cached location context to a reverse-geocoding
 * endpoint and reports the outcome through caller-supplied callbacks. updateCityId reads the
 * location result from LocationProvider and builds a POST request from its address detail. The
 * response handler picks a city ID, rejects unusable values and tells the caller through
 * RetryCallback whether to retry after a city change. saveCityId stores the resolved country,
 * city, county and province through CityIdUtil.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.DeviceInfoProvider
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LocationCallbacks
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.Logger
import com.didi.sdk.foundation.location.model.NGeoReverseResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TextUtil
import kotlin.jvm.JvmStatic

class LocationFlavor {
    /**
     * onRetry(true) asks the caller to run updateCityId again, while onRetry(false) follows a save
     * with no retry requested.
     */
    interface RetryCallback {
        fun onRetry(isRetry: Boolean)
    }

    companion object {
        /**
         * 反解城市ID
         */
        @JvmStatic
        fun updateCityId(callback: LocationCallbacks.CityCallback, retryCallback: RetryCallback, retryCount: Int) {
            // With no cached location result the method returns without calling either callback.
            val locationResult = LocationProvider.instance.locationResult ?: return
            val detail = locationResult.address?.detail
            // A missing address detail gives an empty base URL and path instead of stopping the
            // request.
            val baseUrl = detail?.baseUrl ?: ""
            val path = detail?.path ?: ""
            val isCountyNeeded = detail?.isCountyNeeded ?: false

            val builder = NetParam.Builder()
                .setRequestType(NetRequestType.POST)
                .setBaseUrl(baseUrl)
                .setPath(path)
                .addParam("ddfp", DeviceInfoProvider.getInstance().ddfp)
                .addParam(
                    "city_id",
                    LocationProvider.instance.cityId
                )
            // Only admitted accounts send lat and lng, and is_need_county is only added alongside
            // coordinates when a last location exists.
            if (DriverInfo.instance.account.isAdmitted) {

                LocationProvider.instance.lastLocation?.let {
                    Logger.instance.info("反解城市id，账户已准入 -> 添加经纬度")
                    if (isCountyNeeded) {
                        builder.addParam("is_need_county", 1)
                    }
                    builder.addParam("lat", it.lat)
                    builder.addParam("lng", it.lng)
                } ?: Logger.instance.info("反解城市id，账户已准入 -> 添加经纬度失败")
            } else {
                Logger.instance.info("反解城市id，账户未准入 -> 不添加经纬度")
            }

            val param = builder.build()

            NetRequestManager.instance.sendRequest(param, object : NetRequestCallbackAdapter<NGeoReverseResponse?>() {
                override fun onReceiveResponse(id: String?, response: NGeoReverseResponse?) {
                    if (response == null || response.errno != 0) {
                        callback.onCityResolveFailed()
                        return
                    }
                    val data = response.data
                    // 反解城市ID
                    var cityId = if (!TextUtil.isEmpty(data?.cityId))
                        data?.cityId
                    else
                        response.cityId

                    if (cityId == null) {
                        cityId = ""
                    }
                    // 反解城市信息不正确
                    if (TextUtil.isEmpty(cityId) || cityId == "0") {
                        callback.onCityResolveFailed()
                        return
                    }

                    // A retry is requested only when maxCityCount is positive, the ID differs from
                    // lastCityId and retryCount is above zero, so a retryCount of 0 always saves
                    // and stops. While retrying, the ID is saved only if LocationProvider has no
                    // city ID yet.
                    if (DriverInfo.instance.maxCityCount > 0 && cityId != DriverInfo.instance.lastCityId && retryCount > 0) { // 城市变更，执行重试机制，再次回调
                        if (TextUtil.isEmpty(LocationProvider.instance.cityId)) saveCityId(response, cityId) // 定位城市ID，始终保持
                        retryCallback.onRetry(true)
                    } else { // 城市无变更 or 重试次数已耗尽，执行回调
                        saveCityId(response, cityId)
                        retryCallback.onRetry(false)
                    }
                    // This runs on both branches, so the caller receives the city ID even when a
                    // retry was requested.
                    callback.onCityResolved(cityId)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onCityResolveFailed()
                }
            })
        }

        /**
         * The city name in data is preferred over the top-level name when it is not empty.
         */
        private fun saveCityId(response: NGeoReverseResponse, cityId: String) {
            CityIdUtil.getInstance().saveLocation(
                response.country,
                cityId,
                if (!TextUtil.isEmpty(response.data?.cityName))
                    response.data?.cityName
                else
                    response.cityName,
                response.data?.countyId,
                response.county,
                response.province
            )
        }
    }
}
