// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). The scene of driving to the passenger.
package com.didichuxing.map.maprouter.sdk.base;

public interface NavPickupContract extends NavGuideContract {
    void onMessage(String message);

    boolean isRerouting();
}
