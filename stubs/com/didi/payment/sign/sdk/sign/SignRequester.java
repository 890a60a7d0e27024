// Stand-in for the payment SDK's sign-server client (com.didi.payment.sign.sdk.sign). The payment
// sign server can't be had here, so every request fails: no agreement is ever signed through it.
package com.didi.payment.sign.sdk.sign;

import android.content.Context;

import com.didi.payment.sign.sdk.server.bean.SignResult;

public class SignRequester {

    public static final int ERROR_NO_SERVER = -1;

    public SignRequester(Context context) {
    }

    public void sign(int channelId, int bindType, String cardNo, String callBackParams, String returnUrl,
                     Callback callback) {
        callback.onError(ERROR_NO_SERVER, "sign server unavailable");
    }

    public interface Callback {
        void onSuccess(SignResult signResult);

        void onError(int code, String message);
    }
}
