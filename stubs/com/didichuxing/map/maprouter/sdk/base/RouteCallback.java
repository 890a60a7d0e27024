// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). Told when a refreshed route is ready.
package com.didichuxing.map.maprouter.sdk.base;

public interface RouteCallback {
    void onRouteReady();
}
