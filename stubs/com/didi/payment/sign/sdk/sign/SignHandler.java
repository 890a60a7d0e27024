// Stand-in for the payment SDK's per-channel signer (com.didi.payment.sign.sdk.sign); the payment
// SDK can't be had here.
package com.didi.payment.sign.sdk.sign;

import com.didi.payment.sign.sdk.open.param.SignParam;

import signing.SignCallback;

public interface SignHandler {
    boolean isAlipayInstalled();

    /**
     * The page that started the signing is shown again.
     */
    void onResume();

    void startSign(SignParam signParam, SignCallback signCallback);

    void onStateChanged(int state);
}
