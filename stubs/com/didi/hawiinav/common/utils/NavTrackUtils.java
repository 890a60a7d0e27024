// Stand-in for the closed navigation SDK's event tracker (com.didi.hawiinav.common.utils): writes
// each event to the navigation log.
package com.didi.hawiinav.common.utils;

import com.didi.hawaii.log.HWLog;

import java.util.Map;

public class NavTrackUtils {

    public static void trackEvent(String sessionId, Map<String, Long> values) {
        HWLog.log("navtrack", sessionId + " " + values);
    }
}
