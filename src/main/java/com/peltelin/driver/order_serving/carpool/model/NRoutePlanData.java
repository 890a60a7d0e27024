package com.peltelin.driver.order_serving.carpool.model;

/**
 * One stop of a carpool trip's plan: the order it serves.
 */
public class NRoutePlanData {
    public String oid;
}
