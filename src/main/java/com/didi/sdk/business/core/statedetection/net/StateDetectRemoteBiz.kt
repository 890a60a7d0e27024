/*
 * Sends four driver-side requests to backend endpoints, reading location, city, notice and
 * microphone state from shared singletons at call time. Each method builds a NetParam with a
 * HostConfig base URL and a path, then hands it to NetRequestManager. The driver-status and
 * feature-update calls pass results to a caller-supplied callback. The heat-map and order-list
 * calls suspend until a callback fires, then return the parsed response or throw. The class has no
 * fields, so nothing is shared between calls.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.Schedulers
import com.google.gson.Gson
import dl.RalbeRaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ug.MessageNoticeManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class StateDetectRemoteBiz {

    /**
     * Building and sending both happen inside a Schedulers.execute block, and the nullable
     * callback is passed straight to NetRequestManager.
     */
    fun requestDriverStatusAsync(callback: NetRequestCallback<BaseNetResponse>?) {
        Schedulers.execute {
            // message_notice_status is 1 when MessageNoticeManager reports notices enabled and 0
            // otherwise; lat, lng and city_id each come from a separate read of LocationProvider.
            val netParam = NetParam.Builder()
                .setBaseUrl(HostConfig.getInstance().baseUrl)
                .setPath("dCheckDriverStatus")
                .addParam("message_notice_status", if (MessageNoticeManager.getInstance().isNoticeEnabled()) 1 else 0)
                .addParam("lat", LocationProvider.getInstance().lat)
                .addParam("lng", LocationProvider.getInstance().lng)
                .addParam("city_id", LocationProvider.getInstance().cityId)
                .build()
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }

    /**
     * Runs on Dispatchers.IO with detection_type fixed at 1, and returns the response body only
     * when the server reports success.
     */
    suspend fun requestHotMapRecommend() = withContext(Dispatchers.IO) {
        val netParam = NetParam.Builder()
            .setPath("dHeatMapRecommend")
            .addParam("detection_type", 1)
            .addParam("lat", LocationProvider.getInstance().lat)
            .addParam("lng", LocationProvider.getInstance().lng)
            .addParam("city_id", LocationProvider.getInstance().cityId)
            .setBaseUrl(HostConfig.getInstance().baseUrl)
            .build()
        // Bridges the callback API into the coroutine, so the suspended caller resumes only when
        // NetRequestManager invokes one of the two callbacks.
        suspendCancellableCoroutine<StateDetectHotMapRecommendResponse> {
            NetRequestManager.getInstance().request(netParam, object : NetRequestCallback<StateDetectHotMapRecommendResponse> {
                override fun onReceiveResponse(id: String?, response: StateDetectHotMapRecommendResponse?) {
                    // A null body or any nonzero errno, say 5, becomes an Exception carrying
                    // errmsg, which is null when the body itself is null; callers see failure as a
                    // thrown exception, not a value.
                    if (response == null || response.errno != 0) {
                        it.resumeWithException(Exception(response?.errmsg))
                    } else {
                        it.resume(response)
                    }
                }

                // Error responses likewise surface as an exception built from the error body's
                // errmsg.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    it.resumeWithException(Exception(response?.errmsg))
                }
            })
        }
    }

    /**
     * Fetches an order list from the cyborg host by POST with fixed filter values and page_size 6.
     * session_id is the current time in milliseconds, so each call sends a new one.
     */
    suspend fun requestCyborgOrder() = withContext(Dispatchers.IO) {
        val param = NetParam.Builder()
            .setBaseUrl(HostConfig.getInstance().cyborgUrl)
            .setPath("dGetCyborgOrderList/index")
            .setRequestType(NetRequestType.POST)
            .addParam("detection_type", 1)
            .addParam("order_type", 0)
            .addParam("scene_type", 1) // 字段是scene_type，场景类型
            .addParam("filter_type", 2)
            .addParam("mic_status", if (AudioRecordService.getInstance().isMicEnabled) 1 else 0) // 麦克风状态
            .addParam("loop_type", 1)
            .addParam("city_id", LocationProvider.getInstance().cityId)
            .addParam("is_auto", 0)
            .addParam("online_status", 1)
            .addParam("is_need_block", 1)
            .addParam("origin_id", 15)
            .addParam("view_type", 1)
            .addParam("page_size", 6)
            .addParam("sort_type", 0)
            .addParam("session_id", System.currentTimeMillis())
            .addParam("lat", LocationProvider.getInstance().lat)
            .addParam("lng", LocationProvider.getInstance().lng)
        // The builder is only turned into a NetParam here, as the request is sent. The same rule
        // applies: errno 0 returns the response and anything else throws.
        suspendCancellableCoroutine<StateDetectSelectorOrderListResponse> {
            NetRequestManager.getInstance().request(param.build(), object : NetRequestCallback<StateDetectSelectorOrderListResponse> {
                override fun onReceiveResponse(id: String?, response: StateDetectSelectorOrderListResponse?) {
                    if (response == null || response.errno != 0) {
                        it.resumeWithException(Exception(response?.errmsg))
                    } else {
                        it.resume(response)
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse) {
                    it.resumeWithException(Exception(response.errmsg))
                }
            })
        }
    }

    /**
     * Posts feature updates as JSON to the feature host together with the driver token, location
     * and app identity, and reports the outcome through the optional callback.
     */
    suspend fun requestUpdateDriverFeature(updateFeature: List<RalbeRaItem.Feature.Update>?, callback: NetRequestCallback<BaseNetResponse>?) {
        withContext(Dispatchers.IO) {
            runCatching {
                updateFeature?.get(0)?.type
            }
            // update_features is the Gson JSON text of the whole list, and a null list serialises
            // as the text null.
            val netParam = NetParam.Builder()
                .setBaseUrl(HostConfig.getInstance().featureUrl)
                .setPath("dUpdateDriverFeature/index")
                .setRequestType(NetRequestType.POST_JSON)
                .addParam("ticket", DriverInfo.getInstance().token)
                .addParam("city_id", LocationProvider.getInstance().cityId)
                .addParam("lat", LocationProvider.getInstance().lat)
                .addParam("lng", LocationProvider.getInstance().lng)
                .addParam("access_key_id", AppInfo.getInstance().accessKeyId)
                .addParam("appversion", AppInfo.getInstance().versionName)
                .addParam("update_features", Gson().toJson(updateFeature))
                .build()
            // The result reaches the caller only through callback; the suspend function itself
            // returns nothing.
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }
}
