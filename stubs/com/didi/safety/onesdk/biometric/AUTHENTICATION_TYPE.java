// Stand-in for the capture SDK's authentication kinds (com.didi.safety.onesdk.biometric).
package com.didi.safety.onesdk.biometric;

public enum AUTHENTICATION_TYPE {
    BIOMETRIC
}
