// Stand-in for the closed voice-assistant SDK's guide bubble (com.didi.map.sdk.assistant.business):
// the bubble on the map that invites the driver to use the assistant. Like the map here, it draws
// nothing, so showing and clicking change nothing.
package com.didi.map.sdk.assistant.business;

public final class GuideBubbleManager {
    private GuideBubbleManager() {
    }

    public static void showGuideBubble(double latitude, double longitude, String userId, String text) {
    }

    public static void onGuideBubbleClicked(double latitude, double longitude, String userId, String routeId) {
    }
}
