/*
 * Routes every way of opening a trip into openOrderDetail or open. The goToServing variants pass
 * the id on with no travel id and drop the scene and the bundle; goToServing itself never forces a
 * fetch. open stores the order, makes it current and asks ServingDelegate to launch it on the
 * activity ActivityService reports, then reports success. fail shows the server's message or a
 * local network error and reports failure. Clearing, removing and selecting only change OrderCache
 * and open nothing.
 */
package com.peltelin.driver.order_serving;

import android.os.Bundle;

import com.didi.sdk.business.api.ActivityService;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz;
import com.peltelin.driver.order_serving.serving.model.NOrderDetailResponse;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.util.ToastUtil2;

import app.order.OrderInfoProvider;
import app.speech.serving.ServingDelegate;
import app.speech.serving.ServingLauncher;

/**
 * Opens the serving screen of an order on the top activity: the order is fetched from the server
 * and kept in OrderCache first. Without forceGo an order already kept opens as it is.
 */
public class ServingLauncherImpl implements ServingLauncher {

    @Override
    public void goToServing(String operationId, String bizScene) {
        openOrderDetail(operationId, null, false, null);
    }

    @Override
    public void goToServingWithCallback(String operationId, boolean forceGo, Listener callback) {
        openOrderDetail(operationId, null, forceGo, callback);
    }

    @Override
    public void goToServingWithParams(String operationId, boolean forceGo, Bundle params, Listener callback) {
        openOrderDetail(operationId, null, forceGo, callback);
    }

    @Override
    public void goToServingWithScene(String operationId, String bizScene, boolean forceGo, Bundle params,
                                     Listener callback) {
        openOrderDetail(operationId, null, forceGo, callback);
    }

    @Override
    public void goToServingWithSceneCallback(String operationId, String bizScene, boolean forceGo, Listener callback) {
        openOrderDetail(operationId, null, forceGo, callback);
    }

    @Override
    public void clearServing(String servingId) {
        OrderCache.getInstance().removeOrder(servingId);
    }

    @Override
    public void removeServing(String serviceId) {
        clearServing(serviceId);
    }

    @Override
    public void goToServingWithOrder(OrderInfoProvider orderInfo, Bundle params) {
        // Only an NOrderInfo opens, straight from the object given and with no fetch; any other
        // provider is ignored, and params goes unused.
        if (orderInfo instanceof NOrderInfo) {
            open((NOrderInfo) orderInfo, null);
        }
    }

    /** Opens the serving screen of the current order, if one is kept. */
    @Override
    public void checkServing(String from) {
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        if (order != null) {
            open(order, null);
        }
    }

    @Override
    public void selectServing(OrderInfoProvider serving) {
        if (serving != null) {
            // Only marks the order as current; no screen opens.
            OrderCache.getInstance().setCurrentOrder(serving.getOrderId());
        }
    }

    @Override
    public void openOrderDetail(String orderId, String travelId, boolean forceGo, Listener callback) {
        // A kept order opens with no request unless forceGo is set; with forceGo the server's copy
        // is fetched and stored through open.
        NOrderInfo kept = OrderCache.getInstance().findOrder(orderId);
        if (!forceGo && kept != null) {
            open(kept, callback);
            return;
        }
        new RequestHttpBiz().requestOrderDetail(orderId, new NetRequestCallback<NOrderDetailResponse>() {
            @Override
            public void onReceiveResponse(String url, NOrderDetailResponse response) {
                // A reply counts only with errno 0, data present and data.isAvailable(). For
                // example, errno 0 with an unavailable order still goes to fail, which shows the
                // reply's errmsg if it has one.
                if (response != null && response.errno == 0 && response.data != null && response.data.isAvailable()) {
                    open(response.data, callback);
                } else {
                    fail(response, callback);
                }
            }

            @Override
            public void onReceiveError(String url, BaseNetResponse error) {
                // Transport errors take the same path as a rejected reply.
                fail(error, callback);
            }
        });
    }

    private static void open(NOrderInfo order, Listener callback) {
        // The order is kept and made current before the launch, so OrderServing's checks (a
        // non-empty cache and a kept order with this id) can pass if the launch reaches it.
        OrderCache.getInstance().putOrder(order);
        OrderCache.getInstance().setCurrentOrder(order.mOrderId);
        ServingDelegate.getInstance().launchServing(ActivityService.getInstance().getCurrentActivity(), order.mOrderId);
        // Success is reported once the launch has been asked for; nothing here checks that a
        // screen actually opened.
        if (callback != null) {
            callback.onSuccess(order);
        }
    }

    private static void fail(BaseNetResponse response, Listener callback) {
        // A null response, or one without errmsg, shows the local network-error string instead.
        if (response != null && response.errmsg != null) {
            ToastUtil2.show(response.errmsg);
        } else {
            ToastUtil2.showRes(R.string.hh_main_driver_sdk_local_err_network);
        }
        if (callback != null) {
            callback.onFail();
        }
    }
}
