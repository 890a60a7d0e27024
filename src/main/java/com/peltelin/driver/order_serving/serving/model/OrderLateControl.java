package com.peltelin.driver.order_serving.serving.model;

/**
 * The server's waiting-time data for an arrived order, times in seconds, and the hints shown to the
 * driver before and after the passenger is late.
 */
public class OrderLateControl {
    public int currentTime;
    public int dArrivedTime;
    public int pLateTime;
    public LateText psgLateText;
    public LateText psgNoLateText;

    public static class LateText {
        public String timeHint;
    }

    @Override
    public String toString() {
        return "OrderLateControl{currentTime=" + currentTime + ", dArrivedTime=" + dArrivedTime
                + ", pLateTime=" + pLateTime + "}";
    }
}
