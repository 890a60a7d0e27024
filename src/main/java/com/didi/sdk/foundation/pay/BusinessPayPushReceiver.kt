/*
 * Handles payment push messages by passing each new order id's message to the shared dispatcher
 * and then telling every pay listener in PayServiceProviderImpl that the order is paid. One
 * remembered oid lives in the companion and is shared across instances. A message whose oid is
 * empty or equal to it is dropped. The oid is saved before dispatch so that repeats can be
 * filtered.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils
import com.didi.sdk.business.api.PayMessageDispatcher
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.getString
import com.squareup.wire.Wire
import registry.RegisterModule
import app.speech.serving.ServingDelegate

@RegisterModule(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {
    companion object {
        /**
         * Only the latest oid is kept, so pushes for A, B, A dispatch A twice.
         */
        private var sLastPushPayMsgOid: String = ""

        private fun isNewPayOid(oid: String?): Boolean {
            return !TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid)
        }

        // The oid is remembered only when it belongs to a known order
        private fun saveOid(oid: String) {
            if (ServingDelegate.getInstance().servingInfo?.findOrder(oid) != null) sLastPushPayMsgOid = oid
        }

        private fun notifyPaid(oid: String) {
            val hasPaidTxt = getString(R.string.has_paied)
            PayServiceProviderImpl.listeners.forEach {
                it.notifyPaid(oid, true, hasPaidTxt)
            }
        }
    }

    override fun onPayMessage(wire: Wire, msg: DriverMsgPayReq) {
        val oid = Wire.get(msg.oid, "")
        if (isNewPayOid(oid)) {
            saveOid(oid)
            PayMessageDispatcher.getInstance().onPayMessage(msg)
            notifyPaid(oid)
        }
    }
}
