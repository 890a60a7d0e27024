// Stand-in for the detection SDK's DetectManager (com.didi.safety.onesdk.business); the camera
// detection engine and its upload can't be had here. Captures are vertical, and a reported status
// goes nowhere.
package com.didi.safety.onesdk.business;

import org.json.JSONObject;

import collect.CollectStatus;

public class DetectManager {

    private final DetectConfig currentConfig = new DetectConfig();

    public DetectConfig getCurrentConfig() {
        return currentConfig;
    }

    public void reportStatus(CollectStatus status, JSONObject result) {
    }

    public static class DetectConfig {
        public boolean isVertical() {
            return true;
        }
    }
}
