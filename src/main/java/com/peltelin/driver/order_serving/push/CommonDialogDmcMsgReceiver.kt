/*
 * Handles push messages of type 991008 for the order now being served. A message is dropped if it
 * has no body, if there is no current order in OrderCache, or if its orderId does not contain the
 * current order's mOrderId. Only interceptType 1 is acted on, and only when the order still needs
 * an arrived intercept. In that case the intercept JSON is parsed and passed to
 * ArrivedInterceptUtil.checkArrivedIntercept. Other types are ignored.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import app.push.MessageReceiver
import message.DmcMessage

/**
 * 订单服务中Dialog Push类消息
 */
class CommonDialogDmcMsgReceiver : MessageReceiver<CommonDialogDmcResultMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991008)
    }

    override fun onReceived(dmcMsg: DmcMessage<CommonDialogDmcResultMsg>) {
        Logger.getInstance().info("${CommonDialogDmcMsgReceiver::class.java.simpleName} -> ",
            "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.body}")
        val msg = dmcMsg.body ?: return

        val order = OrderCache.getInstance().currentOrder ?: return
        // 1. 是否为当前订单
        if (TextUtil.isEmpty(msg.orderId) || !msg.orderId!!.contains(order.mOrderId)) {
            // The check is a substring match, not an equality test. For example, an orderId of
            // "123,456" matches a current order "456".
            return
        }
        val type = msg.interceptType
        // 2. 到达拦截push
        if (type == 1) {
            if (!order.needArrivedIntercept()) {
                return
            }
            // An empty or malformed interceptJson ends handling quietly, without an error.
            val interceptModel = parseInterceptModel(msg.interceptJson) ?: return
            ArrivedInterceptUtil.checkArrivedIntercept(interceptModel)
        }
    }

    /**
     * 解析拦截数据，为空或解析失败时返回 null
     */
    private fun parseInterceptModel(json: String?): InterceptModel? {
        if (TextUtil.isEmpty(json)) {
            return null
        }
        // A Gson parse exception becomes null here rather than being thrown out of onReceived.
        return runCatching {
            Gson().fromJson(json, InterceptModel::class.java)
        }.getOrNull()
    }
}
