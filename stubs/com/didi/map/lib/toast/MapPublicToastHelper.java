// Stand-in for the closed map SDK's toast helper (com.didi.map.lib.toast); its callers only use
// its icon kinds.
package com.didi.map.lib.toast;

public final class MapPublicToastHelper {
    private MapPublicToastHelper() {
    }

    public enum IconType {
        INFO,
        WARING,
        ERROR,
        COMPLETE
    }
}
