// Stand-in for the Omega analytics SDK (its upload servers can't be had here): each event is
// written as one android.util.Log line, tag "Omega": the event id, a space, then the attributes as
// a JSON object.
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public class Omega {
    public static final String TAG = "Omega";

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(String eventId) {
        trackEvent(new Event(eventId));
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        trackEvent(eventId, null, attrs);
    }

    /**
     * A non-empty label goes out as the attribute "label".
     */
    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Event event = new Event(eventId);
        if (label != null && !label.isEmpty()) {
            event.putAttr("label", label);
        }
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    public static void trackEvent(Event event) {
        Log.i(TAG, event.toString());
    }
}
