/*
 * Callback contract for a navigation session. Most methods pass an order id with a type, status,
 * route, warning, error, delay or arrival event, onProgress takes a session id instead, and
 * resolveState maps a ResultCode to an int state.
 */
package app.navigation;

import com.didi.navi.core.model.NavArrivedEventBackInfo;

import navresult.ResultCode;

/**
 * NavEvent listener
 */
public interface NavEventListener {

    void onTypeChanged(String orderId, int type);

    void onStatusChanged(String orderId, int statusCode);

    void onCodeUpdated(String orderId, int code);

    void onRouteUpdate(String orderId, AttachResult result, RouteStep routeStep, boolean isDeviateRoute);

    void onRouteChanged(String orderId);

    void onWarning(String orderId, String msg);

    void onError(String orderId, String msg);

    /**
     * The order differs here: the delay in milliseconds comes first, then the order id.
     */
    void onDelay(long delayMs, String orderId);

    /** 到达事件回调。
     * @param orderId 导航单号
     * @param eventInfo 到达事件信息
     * */
    void onArrived(String orderId, final NavArrivedEventBackInfo eventInfo);

    /** 到达事件终结回调。*/
    void onArrivedEnd(String orderId, NavArrivedEventBackInfo eventInfo);

    /**
     * 状态码转换
     * @param code 原有状态码
     * @return 转换后的状态
     */
    int resolveState(ResultCode code);

    void onProgress(String sessionId, int progress);

    void onFinish();

    void onTimesReport(String orderId, int type, long[] data);
}
