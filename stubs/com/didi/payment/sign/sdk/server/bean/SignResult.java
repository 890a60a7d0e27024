// Stand-in for the payment SDK's sign-server answer SignResult (the payment SDK can't be had here).
package com.didi.payment.sign.sdk.server.bean;

public class SignResult {
    /** Where the signing app can be downloaded, for a phone without it. */
    public String downLoadUrl;
    /** The agreement page that the signing app opens. */
    public String newSignUrl;
}
