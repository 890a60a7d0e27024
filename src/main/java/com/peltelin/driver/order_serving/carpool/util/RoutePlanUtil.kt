/*
 * Fetches the route plan for one travel id, shows a loading indicator while the request runs, and
 * checks the reply before using it. A valid list is stored in a companion-level cache that every
 * instance shares, then passed to the listener. Every failure (an invalid reply or a network
 * error) opens a retry dialog that cannot be dismissed, and its button starts a new request with
 * the same travel id and listener. fetchRoutePlan must be called first, because it sets the state
 * that requestRouteList reads.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LoadingService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class RoutePlanUtil {

    private var routePlanListener: RoutePlanListener? = null

    companion object {
        const val TAG = "RoutePlanUtil =>"
        /**
         * Shared by all instances; it starts as an empty list and is replaced on each successful
         * fetch.
         */
        private var routeList: List<NRoutePlanData>? = ArrayList()

        @JvmStatic
        fun cacheRouteList(list: List<NRoutePlanData>?) {
            routeList = list
        }

        @JvmStatic
        @Synchronized
        fun getCachedRouteList(): List<NRoutePlanData>? {
            return routeList
        }
    }

    /**
     * Set by fetchRoutePlan and reused by every retry from the dialog.
     */
    private var travelId: String? = null

    /**
     * 校验返回结果是否有效
     */
    private fun validateResponse(response: QueryRoutePlanningResponse?): Boolean {
        // The checks run in order: a null reply or an empty list, then a non-zero errno, then
        // whether OrderCache knows the first entry's oid. Only the first entry's oid is looked up.
        val list = response?.data?.list
        if (response == null || list.isNullOrEmpty()) {
            LogService.getInstance().log(TAG, "onReceiveResponse：routeList is null")
            return false
        }
        if (response.errno != 0) {
            LogService.getInstance().log(TAG, "onReceiveResponse：errno = " + response.errno + "， errmsg = " + response.errmsg)
            return false
        }
        if (OrderCache.getInstance().findOrder(list.first().oid) == null) {
            LogService.getInstance().log(TAG, "onReceiveResponse：routeList not same oid")
            return false
        }
        return true
    }

    /**
     * 显示重试弹窗
     */
    private fun showRetryDialog(activity: Activity) {
        DialogService.getInstance()
            .showDialog(activity, DialogServiceProvider.DialogInfo.Builder().setTitle(activity.getString(R.string.hh_travel_route_plan_fail_dialog_title)).setContent(activity.getString(R.string.hh_travel_route_plan_fail_dialog_content)).setCancelable(false).addButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder().setText(activity.getString(R.string.retry)).setHighlight(true).setId(1).build()).build()
            ) { buttonId, _, _ ->
                // Button id 1 is the retry button
                if (buttonId == 1) {
                    requestRouteList(activity)
                }
            }
    }

    /**
     * 请求订单节点列表
     */
    private fun requestRouteList(activity: Activity) {
        // A fresh TimeOutUtil is created for each attempt, so a retry does not share timeout state
        // with an earlier request.
        val timeOutUtil = TimeOutUtil()

        // With no travel id, this returns before loading is shown, so neither the listener nor the
        // retry dialog is ever reached.
        if (TextUtil.isEmpty(travelId)) {
            LogService.getInstance().log(TAG, "travelId == null")
            return
        }
        LoadingService.getInstance().showLoading()

        val netRequestCallback = object : NetRequestCallback<QueryRoutePlanningResponse?> {
            override fun onReceiveResponse(id: String?, response: QueryRoutePlanningResponse?) {
                // Loading is hidden before the timeout check, so a reply that arrives after the
                // timeout still clears the indicator.
                LoadingService.getInstance().hideLoading()
                // Once the timeout flag is set, the reply is dropped, so the listener and retry
                // dialog are not triggered a second time.
                if (timeOutUtil.isTimeOut) {
                    return
                }
                timeOutUtil.stop()

                if (!validateResponse(response)) {
                    showRetryDialog(activity)
                    return
                }

                // Not null or empty here, because validateResponse has already rejected those
                // cases.
                val list = response?.data?.list

                cacheRouteList(list)

                routePlanListener?.onRouteListReceived(list)

                LogService.getInstance().log(TAG, "routePlan size = " + list?.size)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                LoadingService.getInstance().hideLoading()
                LogService.getInstance().log(TAG, "RoutePlanUtil onReceiveError： errno = " + response?.errno + "， errmsg = " + response?.errmsg)
                if (timeOutUtil.isTimeOut) {
                    return
                }
                timeOutUtil.stop()
                showRetryDialog(activity)
            }
        }
        // Gives TimeOutUtil the same callback that receives the network reply.
        timeOutUtil.setCallback(netRequestCallback)
        RequestHttpBiz().queryRoutePlan(travelId!!, netRequestCallback)
    }

    /**
     * Replaces any listener and travel id from an earlier call before sending the request.
     */
    fun fetchRoutePlan(activity: Activity, travelId: String?, listener: RoutePlanListener?) {
        this.travelId = travelId
        this.routePlanListener = listener
        requestRouteList(activity)
    }

    /**
     * 定义回调接口
     */
    interface RoutePlanListener {
        fun onRouteListReceived(data: List<NRoutePlanData>?)
    }
}
