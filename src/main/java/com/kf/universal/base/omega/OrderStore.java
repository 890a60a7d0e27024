package com.kf.universal.base.omega;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * The order being paid, which the pay module's analytics events carry.
 */
public final class OrderStore {

    public static final OrderStore instance = new OrderStore();

    private volatile UniversalPayParams payParams;

    private OrderStore() {
    }

    public UniversalPayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(UniversalPayParams payParams) {
        this.payParams = payParams;
    }
}
