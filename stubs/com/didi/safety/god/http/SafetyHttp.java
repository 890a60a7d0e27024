// Stand-in for the face-check SDK's request settings (com.didi.safety.god.http; the SDK can't be had
// here): without an SDK session there are no common params.
package com.didi.safety.god.http;

import java.util.HashMap;
import java.util.Map;

public class SafetyHttp {

    public static Map<String, Object> getCommonParams() {
        return new HashMap<>();
    }
}
