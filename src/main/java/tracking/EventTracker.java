package tracking;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Events of a module, each with a code: sent through the app's analytics under the module's name,
 * the code under "code" and the params' entries beside it.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void reportEvent(String module, int code, JSONObject params) {
        Map<String, Object> attrs = new HashMap<>();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attrs.put(key, params.opt(key));
            }
        }
        attrs.put("code", code);
        com.didi.sdk.business.api.EventTracker.getInstance().track(module, attrs);
    }
}
