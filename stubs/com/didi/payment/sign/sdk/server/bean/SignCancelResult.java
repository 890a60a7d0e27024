// Stand-in for the payment SDK's sign-server answer SignCancelResult (the payment SDK can't be had here).
package com.didi.payment.sign.sdk.server.bean;

public class SignCancelResult {
}
