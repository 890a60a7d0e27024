package com.kf.universal.pay.sdk.method.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

/**
 * A screen without a face that hands the "orderInfo" transaction to the UnionPay SDK and passes
 * its result to the callback set before it started; a missing result counts as "fail".
 */
public class UnionPayTransparentActivity extends Activity {

    private static IUPPayCallBack callback;

    public static void setCallback(IUPPayCallBack upCallback) {
        callback = upCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            UPPayAssistEx.startPay(this, null, null, getIntent().getStringExtra("orderInfo"), "00");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result = data == null ? null : data.getStringExtra("pay_result");
        IUPPayCallBack upCallback = callback;
        callback = null;
        if (upCallback != null) {
            upCallback.onResult(result == null ? "fail" : result);
        }
        finish();
    }
}
