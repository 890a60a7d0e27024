package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PrepayInfo;

/**
 * A way to pay (a channel's SDK): it starts the payment and tells its callback how it ended.
 */
public abstract class PayMethod {

    protected final Context mContext;
    protected Callback mCallBack;

    public PayMethod(Context context) {
        mContext = context;
    }

    public void setCallBack(Callback callBack) {
        mCallBack = callBack;
    }

    public abstract int getPayCode();

    public abstract int getPayType();

    public abstract <T> boolean isSupportedParam(T payParam);

    public abstract <T> boolean isValidParam(T payParam);

    public abstract void startPay(PrepayInfo payParam);

    public interface Callback {
        void onComplete();

        void onError(int code, String msg);
    }
}
