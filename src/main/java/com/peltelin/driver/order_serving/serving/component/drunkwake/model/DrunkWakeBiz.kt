/*
 * Posts the order id to the host's dDrunkReminder path and passes the parsed DrunkWakeInfo to the
 * caller's callback. The work runs on a Schedulers task, and no state is kept between calls.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.Schedulers

class DrunkWakeBiz {
    companion object {
        fun requestDrunkWakeInfo(orderId: String, callback: NetRequestCallback<DrunkWakeInfo>) {
            // Building and sending both happen inside Schedulers.execute, so the caller returns
            // before the request is issued.
            Schedulers.execute {
                NetRequestManager.getInstance().send(NetParam.Builder()
                        .setBaseUrl(HostConfig.getInstance().baseUrl)
                        .setPath("dDrunkReminder")
                        .setRequestType(NetRequestType.POST)
                        .addParam("order_id", orderId)
                        .build(), callback)
            }
        }
    }
}
