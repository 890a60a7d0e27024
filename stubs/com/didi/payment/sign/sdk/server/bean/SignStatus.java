// Stand-in for the payment SDK's sign-server answer SignStatus (the payment SDK can't be had here).
package com.didi.payment.sign.sdk.server.bean;

public class SignStatus {
}
