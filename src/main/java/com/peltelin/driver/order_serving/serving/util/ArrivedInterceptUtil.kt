/*
 * Handles the arrival step for the cached order and then starts the intercept flow for it.
 * applyArrivedAppoint reads the order from OrderCache and, only when it is marked arrived, sends
 * an applyArrived request while a loading indicator is shown. A successful reply with errno 0 and
 * an intercept model is handed to checkArrivedIntercept. That method checks the cached order
 * again, shows loading over the top activity, and starts the intercept through
 * OnlineStateBusinessService. Its callback can rerun the same check, so both methods depend on the
 * shared OrderCache state at the moment each runs.
 */
package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * des:到达拦截工具类
 */
object ArrivedInterceptUtil {

    /**
     * Prefix for every log line written by this object.
     */
    const val TAG = "ArrivedInterceptUtil -> "


    @JvmStatic
    fun checkArrivedIntercept(result: InterceptModel?): Boolean {
        // A null model starts no intercept and returns false.
        if (result == null) return false
        val orderInfo: NOrderInfo? = OrderCache.getInstance().orderInfo
        if (orderInfo != null && orderInfo.isArrived) {
            // Prefers the top activity and falls back to the current one; both lookups can yield
            // null.
            val activity: Activity? =
                BusinessApiProvider.getInstance().topActivity ?: ActivityService.getInstance().currentActivity
            LoadingService.getInstance().showLoading(activity)
            val builder = InterceptParam.Builder()
            builder.setCallback { type, errorNum, errorMsg ->
                // 错误码为19时重新校验拦截, from the check that ended it
                if (errorNum == 19) {
                    result.checkedState = type
                    // The recursive call re-reads OrderCache, so if the order is no longer arrived
                    // it only logs and starts nothing.
                    checkArrivedIntercept(result)
                }
            }
            val param = builder.setModel(result)
            // The caller gets whatever startIntercept reports for the built parameter.
            return OnlineStateBusinessService.getInstance().startIntercept(param)
        } else {
            LogService.getInstance().info(TAG, "showPickupCommonDialog order status = ${orderInfo?.mStatus}")
        }
        return false
    }



    /**
     * 申请到达并校验拦截
     */
    @JvmStatic
    fun applyArrivedAppoint() {
        val orderInfo = OrderCache.getInstance().orderInfo
        // The safe call makes a null order and an empty id both stop here, which is what keeps the
        // !! below from throwing.
        if (TextUtil.isEmpty(orderInfo?.mOrderId)) {
            LogService.getInstance().info(TAG, "applyArrivedAppoint oid is null")
            return
        }
        if (orderInfo!!.isArrived) {
            LoadingService.getInstance().showLoading()
            RequestHttpBiz().applyArrived(orderInfo.mOrderId, object : NetRequestCallback<ApplyArrivedResponse> {
                override fun onReceiveResponse(requestTag: String?, response: ApplyArrivedResponse?) {
                    LoadingService.getInstance().hideLoading()
                    // All three conditions must hold; for example, errno 0 with no intercept model
                    // falls to the toast, whose message may be null.
                    if (null != response && null != response.interceptModel && response.errno == 0) {
                        checkArrivedIntercept(response.interceptModel)
                    } else {
                        ToastService.getInstance().showToast(response?.errmsg)
                    }
                }

                // Transport failures only log the error number and show no toast.
                override fun onReceiveError(requestTag: String?, response: BaseNetResponse?) {
                    LoadingService.getInstance().hideLoading()
                    LogService.getInstance().info(TAG, "applyArrivedAppoint error = " + response?.errno)
                }
            })
        } else {
            LogService.getInstance().info(TAG, "applyArrivedAppoint order status = ${orderInfo.mStatus}")
        }
    }

}
