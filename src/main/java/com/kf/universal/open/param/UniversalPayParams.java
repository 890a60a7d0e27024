package com.kf.universal.open.param;

/**
 * The order that the host app asks the pay module to pay.
 */
public class UniversalPayParams {
    public String oid;
    public int bid;
    public int accessKeyId;
    public String outToken;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
