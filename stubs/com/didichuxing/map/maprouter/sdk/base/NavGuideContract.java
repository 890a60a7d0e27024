// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). A scene with turn-by-turn guidance: the engine's voice, speed, progress and start and stop.
package com.didichuxing.map.maprouter.sdk.base;

import com.didi.common.map.model.LatLng;
import com.didi.navi.core.model.NavSpeedInfo;

import app.navigation.route.RouteMeta;

public interface NavGuideContract extends NavContract {
    void speak(String text);

    void onSpeedInfo(NavSpeedInfo navSpeedInfo);

    void onNavStart();

    void onTtsText(RouteMeta routeMeta);

    /** Seconds and metres left. */
    void onProgress(int eta, int eda);

    /** Metres left. */
    void onDistanceUpdate(int distance);

    void onNavStop();

    void onRouteBounds(LatLng northEast, LatLng southWest);

    boolean isRouteEnabled();
}
