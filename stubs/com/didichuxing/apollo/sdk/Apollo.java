// Stand-in for the Apollo remote-toggle SDK (its config server can't be had here). A toggle is
// off, with no parameters, until set; only a test's own call to setToggle sets one, and the
// change listeners hear of it, as they would of a config the server pushes.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Apollo {
    private static final Map<String, Toggle> toggles = new HashMap<>();
    private static final List<OnToggleChangedListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnToggleChangedListener {
        void onToggleChanged(String name);
    }

    public static void addToggleChangedListener(OnToggleChangedListener listener) {
        listeners.add(listener);
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /**
     * A toggle that was never set is allowed as defaultAllow says.
     */
    public static synchronized IToggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = toggles.get(name);
        return toggle != null ? toggle : new Toggle(defaultAllow, new JSONObject());
    }

    /**
     * For tests: sets the toggle as the config server would hand it out. No main code calls this.
     */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        synchronized (Apollo.class) {
            toggles.put(name, new Toggle(allow, params == null ? new JSONObject() : new JSONObject(params)));
        }
        for (OnToggleChangedListener listener : listeners) {
            listener.onToggleChanged(name);
        }
    }

    private static final class Toggle implements IToggle {
        private final boolean allow;
        private final Experiment experiment;

        Toggle(boolean allow, JSONObject params) {
            this.allow = allow;
            this.experiment = new Experiment(params);
        }

        @Override public boolean allow() { return allow; }
        @Override public boolean isAllow() { return allow; }
        @Override public boolean isOn() { return allow; }
        @Override public boolean isEnable() { return allow; }
        @Override public IExperiment getExperiment() { return experiment; }
        @Override public IExperiment getConfig() { return experiment; }
    }

    private static final class Experiment implements IExperiment {
        private final JSONObject params;

        Experiment(JSONObject params) {
            this.params = params;
        }

        /**
         * Numbers are converted to the default's number type, so an int parameter read with a
         * long default gives a Long.
         */
        @Override
        @SuppressWarnings("unchecked")
        public <T> T getParam(String key, T defaultValue) {
            Object value = params.opt(key);
            if (value == null || defaultValue == null) {
                return value == null ? defaultValue : (T) value;
            }
            if (value instanceof Number) {
                Number n = (Number) value;
                if (defaultValue instanceof Integer) return (T) Integer.valueOf(n.intValue());
                if (defaultValue instanceof Long) return (T) Long.valueOf(n.longValue());
                if (defaultValue instanceof Double) return (T) Double.valueOf(n.doubleValue());
                if (defaultValue instanceof Float) return (T) Float.valueOf(n.floatValue());
            }
            return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
        }

        @Override public <T> T getValue(String key, T defaultValue) { return getParam(key, defaultValue); }
        @Override public int getIntValue(String key, int defaultValue) { return getParam(key, defaultValue); }
        @Override public String getStringValue(String key, String defaultValue) { return getParam(key, defaultValue); }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("params", params);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return json;
        }
    }
}
