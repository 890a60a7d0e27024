// Stand-in for the Apollo remote-toggle SDK: a toggle's experiment, i.e. its parameters. A
// parameter that is missing, or of another kind than the default, gives the default back.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);

    <T> T getValue(String key, T defaultValue);

    int getIntValue(String key, int defaultValue);

    String getStringValue(String key, String defaultValue);

    /**
     * The experiment as JSON: {"params": {...}}.
     */
    JSONObject toJson();
}
