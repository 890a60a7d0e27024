// Stand-in for the sign-in SDK's passport environments.
package com.didi.unifylogin.base.net;

public enum LoginEnvironment {
    DEBUG,
    PRE_RELEASE,
    RELEASE
}
