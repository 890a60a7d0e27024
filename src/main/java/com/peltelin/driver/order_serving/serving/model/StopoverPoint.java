package com.peltelin.driver.order_serving.serving.model;

/**
 * A stop on the way to the destination; status 0 is not passed yet.
 */
public class StopoverPoint {
    public int status;
    public String name;
    public String poiId;
    public double lat;
    public double lng;
    public String stopId;
}
