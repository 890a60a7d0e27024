/*
 * Shared base for order states: it logs enter and exit, keeps the injected controller, and offers
 * helpers for the usual step flow. sendStep shows the loading mask and posts the step for the
 * cached current order. On success it writes the target status into the cache through checkOrder
 * and advances through processNext; failures hide the mask and toast the server message or a
 * network error. The processed flag lets processNext call controller.nextState at most once per
 * instance. Because StateManager creates a fresh instance on every switch, that means once per
 * entered state.
 */
package com.peltelin.driver.order_serving.serving.statecontroller.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz;
import com.peltelin.driver.order_serving.serving.biz.TravelBaseResponseListener;
import com.peltelin.driver.order_serving.serving.model.CommonNOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.servingcontroller.IStateController;
import com.peltelin.driver.order_serving.serving.statecontroller.IState;
import com.peltelin.driver.order_serving.serving.util.ServingUtil;
import com.peltelin.driver.util.ToastUtil2;

/**
 * 订单状态基类，统一订单状态操作接口
 */
public abstract class BaseState implements IState {

    /**
     * 重复提交保护
     */
    public boolean processed;

    public IStateController controller;
    /**
     * The simple class name, for example "GetPassengerState", serves as the log tag and as the
     * message sendStep passes to processNext.
     */
    public final String tag;

    public BaseState() {
        tag = getClass().getSimpleName();
    }

    /**
     * A second call on the same instance returns before logging, so a repeated tap or duplicate
     * response cannot advance the machine twice; a null controller still uses up the flag.
     */
    public void processNext(Bundle bundle, String msg) {
        if (checkAndMarkProcessed()) {
            return;
        }

        LogService.getLogger().debug(tag, msg + " processNext");
        LogService.getLogger().logToFile(msg + " processNext");

        if (controller != null) {
            controller.nextState(bundle);
        }
    }

    /**
     * Sends the driver's step (path) for the current order: the server's yes moves the order to
     * status and the machine on; a no shows why, and the state stays.
     */
    public void sendStep(String path, final int status) {
        final CommonNOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
        if (orderInfo == null) return;

        showLoading();
        new RequestHttpBiz().requestStep(path, orderInfo.mOrderId, new TravelBaseResponseListener<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String url, BaseNetResponse response) {
                // Success needs a non-null response with errno 0. Anything else, including null,
                // goes through onReceiveError, where a null response shows the network-error
                // string.
                if (response != null && response.errno == 0) {
                    hideLoading();
                    // The same id is passed twice, so checkOrder writes the target status unless
                    // it is already reached. Its result is ignored and processNext always follows.
                    checkOrder(orderInfo.mOrderId, orderInfo.mOrderId, status);
                    processNext(null, tag);
                } else {
                    onReceiveError(url, response);
                }
            }

            @Override
            public void onReceiveError(String url, BaseNetResponse error) {
                handleStepError(error);
            }
        });
    }

    /**
     * A null error falls back to the local network-error string.
     */
    public void handleStepError(BaseNetResponse error) {
        hideLoading();
        if (error != null) {
            ToastUtil2.show(error.errmsg);
        } else {
            ToastUtil2.showRes(R.string.hh_main_driver_sdk_local_err_network);
        }
    }

    /**
     * 校验订单的状态
     */
    public boolean checkOrder(String requestOid, String currOid, int status) {
        // 请求的订单已达到目标状态
        if (isOrderAtStatus(requestOid, status)) {
            // A cached status at or past the target (for example cached 4, target 2) means nothing
            // is written.
            return true;
        }

        // 更新请求订单的状态
        OrderCache.getInstance().updateOrderStatus(requestOid, status);

        // 是当前订单返回false 继续执行； 不是当前订单消费比对后返回true
        return !requestOid.equals(currOid);
    }

    /**
     * 隐藏动画蒙层
     */
    public void hideLoading() {
        ServingUtil.dismissLoading();

        // 蒙层
        Intent intent = new Intent("action_order_state_loading");
        // false tells broadcast listeners to drop the mask, alongside dismissing the ServingUtil
        // loading dialog.
        intent.putExtra("parameter_order_state_loading_bundle", false);
        LocalBroadcastManager.getInstance(HHDriverApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * 显示动画蒙层
     */
    public void showLoading() {
        // This needs the controller set first, because controller.getContext() is called directly.
        ServingUtil.showLoading(controller.getContext());
        Intent intent = new Intent("action_order_state_loading");
        intent.putExtra("parameter_order_state_loading_bundle", true);
        LocalBroadcastManager.getInstance(HHDriverApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Test-and-set: returns false only on the first call and true on every later one; the flag is
     * not synchronized.
     */
    public boolean checkAndMarkProcessed() {
        if (!processed) {
            processed = true;
            return false;
        }
        return true;
    }

    /**
     * 查看指定订单相关信息中且当前最新的订单状态
     *
     * @param oid    订单id
     * @param status 目标状态
     * @return true=目标状态已经发生
     */
    public boolean isOrderAtStatus(String oid, int status) {
        CommonNOrderInfo orderInfo = OrderCache.getInstance().getOrder(oid);
        // >= counts later statuses as reached; an oid not in the cache returns false.
        return orderInfo != null && orderInfo.mStatus >= status;
    }

    @Override
    public void enter(@Nullable Bundle bundle) {
        LogService.getLogger().debug(tag, " enter");
    }

    @Override
    public void exit() {
        LogService.getLogger().debug(tag, " exit");
    }

    @Override
    public void setController(IStateController controller) {
        this.controller = controller;
    }

}
