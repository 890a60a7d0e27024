package dz;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

import if_.SdkEntry;

/**
 * Reports how long the capture session has run when its result is uploaded.
 */
public final class SessionTracker {

    private static final SessionTracker INSTANCE = new SessionTracker();

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void track() {
        Map<String, Object> params = new HashMap<>();
        params.put("duration", SdkEntry.sessionStartTime < 0 ? -1 : System.currentTimeMillis() - SdkEntry.sessionStartTime);
        Omega.trackEvent("pub_sstg_onesdk_session", SdkEntry.buildReportParams(params));
    }
}
