// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). The scene of waiting for the passenger at the pickup.
package com.didichuxing.map.maprouter.sdk.base;

public interface NavWaitContract extends NavContract {
    boolean isWaitRouteEnabled();
}
