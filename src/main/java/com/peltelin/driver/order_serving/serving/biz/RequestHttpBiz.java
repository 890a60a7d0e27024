package com.peltelin.driver.order_serving.serving.biz;

import com.didi.sdk.business.api.HostConfig;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse;
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse;
import com.peltelin.driver.order_serving.serving.model.NOrderArrivedResponse;
import com.peltelin.driver.order_serving.serving.model.NOrderDetailResponse;

/**
 * The trip's requests to the driver server; answers reach the callbacks on the main thread.
 */
public class RequestHttpBiz {

    /** Tells the server that the driver has arrived at the pickup. */
    public Object requestArrived(String oid, TravelBaseResponseListener<NOrderArrivedResponse> listener) {
        return post("dArrived", "oid", oid, listener);
    }

    /** The order as the server holds it, to serve it. */
    public Object requestOrderDetail(String oid, NetRequestCallback<NOrderDetailResponse> callback) {
        return post("dGetOrderDetail", "oid", oid, callback);
    }

    /** Tells the server of the driver's step in the trip (path), such as the passenger picked up. */
    public Object requestStep(String path, String oid, TravelBaseResponseListener<BaseNetResponse> listener) {
        return post(path, "oid", oid, listener);
    }

    /** Asks the server whether the driver may arrive, and which intercept to run first. */
    public Object applyArrived(String oid, NetRequestCallback<ApplyArrivedResponse> callback) {
        return post("dApplyArrived", "oid", oid, callback);
    }

    /** The order of the pickups and drop-offs of a carpool trip. */
    public Object queryRoutePlan(String travelId, NetRequestCallback<QueryRoutePlanningResponse> callback) {
        return post("dQueryRoutePlanning", "travel_id", travelId, callback);
    }

    private static <T> Object post(String path, String key, String value, NetRequestCallback<T> callback) {
        NetParam param = new NetParam.Builder()
                .setBaseUrl(HostConfig.getInstance().getBaseUrl())
                .setPath(path)
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .addParam(key, value)
                .build();
        return NetRequestManager.getInstance().send(param, callback);
    }
}
