/*
 * Static wrappers around the Omega SDK's event tracking; trackSingleEvent puts one name/value pair
 * into a fresh HashMap and sends it through trackEvent.
 */
package analytics;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public final class OmegaTracker {
    public static final String PLATFORM = "android";

    public static void trackEvent(String eventName, Map<String, Object> params) {
        Omega.trackEvent(eventName, params);
    }

    public static void trackSingleEvent(String eventName, String param, String value) {
        // A new map per call means no parameters carry over between events.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(param, value);
        trackEvent(eventName, hashMap);
    }
}
