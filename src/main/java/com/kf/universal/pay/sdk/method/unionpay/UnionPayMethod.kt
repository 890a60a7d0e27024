/*
 * Starts a UnionPay payment by launching a transparent activity with the order info from the
 * prepay data. It then maps the activity's string result onto the shared pay callback.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent

import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

class UnionPayMethod<T : PrepayInfo?>(context: Context) : PayMethod(context) {

    override fun getPayCode() = 209

    override fun getPayType() = 0

    override fun <T> isSupportedParam(payParam: T) = true

    override fun <T> isValidParam(payParam: T) = true

    override fun startPay(payParam: PrepayInfo) {
        // Hands upCallback to the activity class before the activity is started.
        UnionPayTransparentActivity.setCallback(upCallback)
        val orderData = payParam.unionPayParams?.orderInfo
        mContext.startActivity(Intent(mContext, UnionPayTransparentActivity::class.java).also {
            it.putExtra("orderInfo", orderData)
        })
    }

    /**
     * "success" completes the payment, "cancel" reports error code 1, and any other result reports
     * code 5.
     */
    private val upCallback = IUPPayCallBack { result ->
        when(result) {
            "success" -> mCallBack?.onComplete()
            "cancel" -> mCallBack?.onError(1, "")
            else -> mCallBack?.onError(5, "")
        }
    }
}
