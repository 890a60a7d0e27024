/*
 * Makes two server calls for the recommend-passenger card. reportUninterest records a
 * not-interested click through HomeApiRequest. requestRecommendCard posts the order id, remark and
 * current location to dRecommendCard. Each call hands its result to the caller's callback, and the
 * class holds no fields.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.net

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.core.home.api.HomeApiRequest
import com.didi.sdk.business.core.home.api.HomeClickEnum
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPsgRequest {

    /**
     * 上报不感兴趣事件
     */
    fun reportUninterest(callback: NetRequestCallback<BaseNetResponse>?) {
        // Only the remark enum value is passed, and HomeApiRequest.send builds the rest of the
        // request.
        val params = mapOf( "remark" to HomeClickEnum.DRIVER_RECOMMEND_PASSENGER_UNINTEREST.value)
        HomeApiRequest.send(params, callback)
    }

    /**
     * 获取推荐乘客数据
     */
    fun requestRecommendCard(orderId: String?, remark: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        // need_content is always sent as 1. lat and lng are read from LocationProvider when this
        // runs, so the request carries the position at build time.
        val param = NetParam.Builder()
                .setBaseUrl(HostConfig.getInstance().baseUrl)
                .setPath("dRecommendCard")
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .addParam("oid", orderId)
                .addParam("need_content", 1)
                .addParam("remark", remark)
                .addParam("lat", LocationProvider.getInstance().lat)
                .addParam("lng", LocationProvider.getInstance().lng)
                .build()

        // The value from send is returned as Any? unchanged.
        return NetRequestManager.getInstance().send(param, callback)
    }
}
