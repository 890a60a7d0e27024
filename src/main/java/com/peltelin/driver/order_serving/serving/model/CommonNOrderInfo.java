package com.peltelin.driver.order_serving.serving.model;

/**
 * The id and status that every order of the trip carries. Status codes are ordered: 1 on the way
 * to the passenger, 2 arrived and waiting, 4 taking the passenger to the destination.
 */
public class CommonNOrderInfo {
    public String mOrderId;
    public int mStatus;
}
