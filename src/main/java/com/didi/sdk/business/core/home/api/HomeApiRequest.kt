/*
 * Builds a POST to the host's base URL at path dHomeClick, adds the driver's latitude and
 * longitude and then the caller's params, and hands the request and callback to NetRequestManager.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * Reports a click of the home page (dHomeClick) with the driver's position; the answer reaches the
 * callback on the main thread.
 */
object HomeApiRequest {

    @JvmStatic
    fun send(params: Map<String, Any?>, callback: NetRequestCallback<BaseNetResponse>?): Any? {
        val builder = NetParam.Builder()
            .setBaseUrl(HostConfig.getInstance().baseUrl)
            .setPath("dHomeClick")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("lat", LocationProvider.getInstance().lat)
            .addParam("lng", LocationProvider.getInstance().lng)
        // Each caller entry is added in the map's iteration order after the position, with null
        // values passed on unchanged.
        params.forEach { (key, value) -> builder.addParam(key, value) }
        // Returns whatever NetRequestManager's send returns; the callback may be null.
        return NetRequestManager.getInstance().send(builder.build(), callback)
    }
}
