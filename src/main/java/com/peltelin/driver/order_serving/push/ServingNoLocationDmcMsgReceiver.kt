/*
 * Reports a tracking event when a no-location push of type 991005 arrives during serving. The
 * event carries the message's oid and orderStatus. A message with no body is only logged.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.Logger
import app.push.MessageReceiver
import message.DmcMessage

/**
 * 订单服务中无定位Push消息，收到后上报埋点
 */
class ServingNoLocationDmcMsgReceiver : MessageReceiver<ServingNoLocationMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991005)
    }

    override fun onReceived(dmcMsg: DmcMessage<ServingNoLocationMsg>) {
        Logger.getInstance().info("${ServingNoLocationDmcMsgReceiver::class.java.simpleName} -> ",
            "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.body}")
        val msg = dmcMsg.body ?: return
        // Both values are sent as they arrive and may be null.
        EventTracker.getInstance().track("hh_tech_serving_no_location_push_resp_ck",
            mapOf("oid" to msg.oid, "order_status" to msg.orderStatus))
    }
}
