/*
 * Handles the arrival step at the pickup point, status 1. onProcess shows the loading mask, sends
 * a pre-change broadcast, then tells the server the driver arrived for the cached current order.
 * On errno 0 the cached status is raised to at least 2, any late-control data in the reply is
 * stored, the late executor is shut down and the machine advances once. Errno 13059 goes to
 * ServingUtil's refusal handling, and other errors hide the mask and show a message. Every reply
 * except the early-stopped error path is also sent to the event tracker, with -10000 standing for
 * a null reply.
 */
package com.peltelin.driver.order_serving.serving.statecontroller.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.ToastService;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz;
import com.peltelin.driver.order_serving.serving.biz.TravelBaseResponseListener;
import com.peltelin.driver.order_serving.serving.model.CommonNOrderInfo;
import com.peltelin.driver.order_serving.serving.model.NOrderArrivedResponse;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.OrderLateControl;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.servingcontroller.IStateController;
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil;
import com.peltelin.driver.order_serving.serving.util.ServingUtil;
import com.peltelin.driver.util.DriverEventTracker;
import com.peltelin.driver.util.ToastUtil2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * 到达上车点状态
 */
public class GetPassengerState extends BaseState {

    /**
     * 司机到起点迟到的时间 与 倒计时 管理
     */
    public ScheduledExecutorService lateControlExecutor;

    public GetPassengerState() {
        super();
    }

    @Override
    public void enter(@Nullable Bundle bundle) {
        super.enter(bundle);
        LogService.getLogger().logToFile("GetPassengerState enter");
        OrderCache.getInstance().getCurrentOrder();
    }

    @Override
    public void onProcess(@Nullable Bundle bundle) {
        onArrival();
    }

    @Override
    public int getStatus() {
        // StateManager logs this value as the current status when leaving this state.
        return 1;
    }

    @Override
    public void exit() {
        super.exit();
        LogService.getLogger().logToFile("GetPassengerState exit");
        // Leaving the state shuts down the late-control executor, so its tasks stop with the
        // state.
        cancelLateControl();
    }

    /**
     * Being final, this entry point cannot be overridden. It and sendGetPassenger each read the
     * cached order and return silently when none is cached.
     */
    public final void onArrival() {
        LogService.getLogger().logToFile("onArrival");

        NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
        if (orderInfo == null) return;

        // 发送请求
        sendGetPassenger();
    }

    public void sendGetPassenger() {
        LogService.getLogger().logToFile("try to send get passenger");
        final NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
        if (orderInfo == null) return;

        // The mask is shown before the request, and every reply path hides it: the early error
        // branch, handleArrivedResponse, or handleStepError.
        showLoading();
        Intent intent = new Intent("action_order_status_pre_changed");
        LocalBroadcastManager.getInstance(HHDriverApplication.getInstance()).sendBroadcast(intent);
        new RequestHttpBiz().requestArrived(orderInfo.mOrderId, new TravelBaseResponseListener<NOrderArrivedResponse>() {

            @Override
            public void onReceiveResponse(String url, NOrderArrivedResponse response) {
                // A nonzero errno other than 13059 stops here, with the mask hidden. Its message is shown unless
                // ArrivedInterceptUtil handles the data, and no tracking event is sent.
                if (response != null && response.errno != 0 && response.errno != 13059) {
                    hideLoading();
                    if (!ArrivedInterceptUtil.checkArrivedIntercept(response.data)) {
                        ToastService.getInstance().showToast(response.errmsg);
                    }
                    return;
                }
                // Reached for errno 0, errno 13059 or a null response; the null case shows the
                // network-error toast inside.
                handleArrivedResponse(url, response, orderInfo.mOrderId);

                // -10000 marks a missing response in tracking.
                int responseErrno = response != null ? response.errno : -10000;
                DriverEventTracker.trackTechServingReqResp("dArrived", orderInfo.mOrderId, responseErrno);
            }

            @Override
            public void onReceiveError(String url, BaseNetResponse error) {
                handleArrivedError(url, error);

                int responseErrno = error != null ? error.errno : -10000;
                DriverEventTracker.trackTechServingReqResp("dArrived", orderInfo.mOrderId, responseErrno);
            }

        });
    }

    /**
     * requestOid is the id captured when the request was sent. The errno 0 branch reads the
     * current order again and only hides the mask if none is cached by now.
     */
    public void handleArrivedResponse(Object url, NOrderArrivedResponse response, String requestOid) {
        if (response != null) {
            if (response.errno == 0) {
                NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
                if (orderInfo == null) {
                    hideLoading();
                    return;
                }
                // 检查到达状态
                checkArrival(requestOid);

                if (response.data != null && response.data.lateControl != null) {
                    saveLateControl(response.data.lateControl, requestOid);
                }

                // The executor is shut down before advancing. exit calls this again, and a second
                // shutdownNow has no further effect.
                cancelLateControl();
                // 进入下一个状态
                processNext(null, "GetPassengerState");
            } else if (response.errno == 13059) {
                // Errno 13059 is handed to ServingUtil with the requested order id, and this state
                // does not advance.
                ServingUtil.handleArriveRefused(controller.getContext(), response, requestOid);
            } else {
                ToastUtil2.show(response.errmsg);
            }
        } else {
            // 未知异常 提示网络异常
            ToastUtil2.showRes(R.string.hh_main_driver_sdk_local_err_network);
        }

        // This runs after every branch above, so the mask is hidden even after advancing.
        hideLoading();
    }

    public void handleArrivedError(Object url, BaseNetResponse error) {
        handleStepError(error);
    }

    /**
     * lateControl is stored against requestOid, but only while some current order is cached, even
     * if that order's id differs from requestOid.
     */
    public void saveLateControl(OrderLateControl lateControl, String requestOid) {
        NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
        if (orderInfo == null) return;

        OrderCache.getInstance().setLateControl(requestOid, lateControl);
    }

    /**
     * Acts only when an executor is set; shutdownNow interrupts running tasks and drops queued
     * ones.
     */
    public void cancelLateControl() {
        if (lateControlExecutor != null) {
            LogService.getLogger().debug(tag, "  cancel");
            LogService.getLogger().logToFile("GetPassengerState ----> driverLate cancel");
            lateControlExecutor.shutdownNow();
        }
    }

    public void checkArrival(String requestOid) {
        final CommonNOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();

        if (orderInfo == null) return;

        // Status 2 is the target after arrival. checkOrder writes it only when the cached status
        // of requestOid is below 2, and the boolean result is ignored here.
        checkOrder(requestOid, orderInfo.mOrderId, 2);
    }

    @Override
    public void setController(IStateController controller) {
        super.setController(controller);
    }

}
