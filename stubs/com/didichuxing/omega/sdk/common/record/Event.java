// Stand-in for the Omega analytics SDK's event record: an event id and its attributes, in the
// order they were put.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAllAttrs(Map<String, Object> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /**
     * Puts "net_type": the active network's type name ("WIFI", "MOBILE"...), or "NONE".
     */
    public void putNetType() {
        ConnectivityManager cm = (ConnectivityManager) SwarmUtil.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        attrs.put("net_type", info != null && info.isConnected() ? info.getTypeName() : "NONE");
    }

    @Override
    public String toString() {
        return eventId + " " + new JSONObject(attrs);
    }
}
