// Stand-in for the sign-in SDK's third-party login settings: the platform that the next code
// verification is for.
package com.didi.unifylogin.api;

public final class LoginThirdApi {
    private static volatile String thirdPartyParam;

    private LoginThirdApi() {
    }

    public static void setThirdPartyParam(String param) {
        thirdPartyParam = param;
    }
}
