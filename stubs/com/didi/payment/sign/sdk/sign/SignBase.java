// Stand-in for the payment SDK's signer base (com.didi.payment.sign.sdk.sign); the payment SDK and
// its sign server can't be had here. Failures reach the callback at once. A launched signing app
// is only confirmed by the sign server, which can't be asked here, so on the user's return the
// callback hears that the agreement is not confirmed: never a success.
package com.didi.payment.sign.sdk.sign;

import android.content.Context;

import signing.SignCallback;

public abstract class SignBase {

    public static final int CODE_NOT_CONFIRMED = -2;

    public Context context;
    public int signCode;
    public SignCallback callback;
    public SignRequester signManager;
    private boolean launched;

    public SignBase(Context context) {
        this.context = context;
        this.signManager = new SignRequester(context);
    }

    public void onSignFailed(int code, String message) {
        deliver(code, message, null);
    }

    public void onAppMissing(int code, String message, String extra) {
        deliver(code, message, extra);
    }

    public void onSignLaunched() {
        launched = true;
    }

    /**
     * Called when the user is back from the signing app: reports the launched signing once.
     */
    public void flushPending() {
        if (launched) {
            launched = false;
            deliver(CODE_NOT_CONFIRMED, "sign not confirmed", null);
        }
    }

    private void deliver(int code, String message, String extra) {
        if (callback != null) {
            callback.onSignResult(code, message, extra);
        }
    }
}
