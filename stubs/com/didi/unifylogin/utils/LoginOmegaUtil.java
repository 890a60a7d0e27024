// Stand-in for the sign-in SDK's analytics parameters: the extra parameters that the app asks the
// login screens to send with each event, kept in memory.
package com.didi.unifylogin.utils;

import java.util.HashMap;
import java.util.Map;

public final class LoginOmegaUtil {
    private static final Map<String, Object> omegaParams = new HashMap<>();

    private LoginOmegaUtil() {
    }

    /** Replaces the parameters. */
    public static synchronized void setOmegaParams(Map<String, Object> params) {
        omegaParams.clear();
        omegaParams.putAll(params);
    }

    /** Adds to the parameters; null adds nothing. */
    public static synchronized void addOmegaParams(Map<String, Object> params) {
        if (params != null) {
            omegaParams.putAll(params);
        }
    }
}
