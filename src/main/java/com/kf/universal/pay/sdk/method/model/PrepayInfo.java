package com.kf.universal.pay.sdk.method.model;

/**
 * What the server gives the pay methods to start a payment with.
 */
public class PrepayInfo {
    public UnionPayParams unionPayParams;

    public static class UnionPayParams {
        /** The UnionPay transaction number. */
        public String orderInfo;
    }
}
