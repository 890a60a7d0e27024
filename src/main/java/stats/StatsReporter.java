package stats;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports one value under an event name to analytics.
 */
public class StatsReporter {

    public void report(String event, String value) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("value", value);
        Omega.trackEvent(event, attrs);
    }
}
