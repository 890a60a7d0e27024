// Stand-in for the closed voice-assistant SDK's destination data and its base info
// (com.didi.map.sdk.assistant.action.bean); its callers only pass them along.
package com.didi.map.sdk.assistant.action.bean;

public class EndPoiData {
    public static class BaseInfo {
    }
}
