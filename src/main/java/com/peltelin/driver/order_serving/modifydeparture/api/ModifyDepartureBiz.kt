/*
 * Sends a POST to the "dUpdateDeparture" path on the host from HostConfig, carrying the given
 * update id and order id, and passes the parsed ModifyDepartureResultModel response to the
 * caller's callback.
 */
package com.peltelin.driver.order_serving.modifydeparture.api

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel

class ModifyDepartureBiz {
    /**
     * 修改出发地
     */
    fun updateDeparture(
        updateId: String?,
        oid: String?,
        callback: NetRequestCallback<ModifyDepartureResultModel>?
    ): Any? {
        // The request is set to ThreadType.MAIN, so the callback runs on the main thread. Both ids
        // are added as given, without any check for null or empty.
        val netParam = NetParam.Builder()
            .setBaseUrl(HostConfig.getInstance().getApiUrl())
            .setPath("dUpdateDeparture")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("update_id", updateId)
            .addParam("oid", oid)
            .build()
        // The caller gets back whatever NetRequestManager.execute returns.
        return NetRequestManager.getInstance().execute(netParam, callback)
    }
}
