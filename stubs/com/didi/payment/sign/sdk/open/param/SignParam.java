// Stand-in for the payment SDK's sign request (com.didi.payment.sign.sdk.open.param); the payment
// SDK can't be had here.
package com.didi.payment.sign.sdk.open.param;

public class SignParam {
    public int channelId;
    public int bindType;
    public String callBackParams;
    public String returnUrl;
}
