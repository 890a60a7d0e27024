package com.kf.universal.pay.sdk.method.unionpay;

/**
 * The result of a UnionPay payment: "success", "fail" or "cancel".
 */
public interface IUPPayCallBack {
    void onResult(String result);
}
