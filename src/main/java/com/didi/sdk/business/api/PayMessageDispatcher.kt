package com.didi.sdk.business.api

import android.content.Intent
import app.order.OrderConstants.OrderBroadcasts.OrderActions
import app.order.OrderConstants.OrderBroadcasts.OrderParamKeys
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * Takes the pay pushes of the orders and tells the app by the in-app broadcast ACTION_GET_PAYMENT,
 * with the order's id and its pay status (1, paid).
 */
class PayMessageDispatcher private constructor() {

    fun onPayMessage(msg: DriverMsgPayReq) {
        Logger.getInstance().info(TAG, "pay message: $msg")
        BroadcastUtil.send(Intent(OrderActions.ACTION_GET_PAYMENT)
            .putExtra(OrderParamKeys.PARAMS_OID, msg.oid)
            .putExtra(OrderParamKeys.PARAMS_PAY_STATUS, 1))
    }

    companion object {
        private const val TAG = "PayMessageDispatcher"
        private val INSTANCE = PayMessageDispatcher()

        @JvmStatic
        fun getInstance(): PayMessageDispatcher = INSTANCE
    }
}
