package com.peltelin.driver.order_serving.push;

/**
 * The body of push 991005: the server has no recent location of the driver for this order.
 */
public class ServingNoLocationMsg {
    public String oid;
    public Integer orderStatus;

    @Override
    public String toString() {
        return "ServingNoLocationMsg{oid=" + oid + ", orderStatus=" + orderStatus + "}";
    }
}
