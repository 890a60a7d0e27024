/*
 * Exposes the current trip's orders and attributes: lookups by id, default and active orders, and
 * a list that leaves out one id. It also answers status, region, source and parameter queries. Two
 * setters change the stored phone and an order's status.
 */
package app.speech.serving;

import java.util.List;

public interface ServingInfo {

    String getParam(String key);

    String getOrderId();

    app.order.OrderInfoProvider getOrder();

    app.order.OrderInfoProvider getDefaultOrder();

    List<? extends app.order.OrderInfoProvider> listOrders(String excludeId);

    /**
     *  服务类型
     */
    String getServiceType();

    /**
     * 服务状态
     */
    String getStatus();

    /**
     * 行程状态描述
     */
    String getStatusDesc(String scene);

    /**
     * 行程来源标识
     */
    String getSource();

    /**
     * 行程所在城市
     */
    String getRegion(String domain);

    /**
     * 行程是否有效
     */
    boolean isValid(String orderId);

    void setPhone(String phone);

    app.order.OrderInfoProvider getActiveOrder();

    app.order.OrderInfoProvider findOrder(String orderId);

    void setOrderStatus(String orderId, String status);
}
