// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). The scene of taking the passenger to the destination, past the stops.
package com.didichuxing.map.maprouter.sdk.base;

public interface NavSendoffContract extends NavGuideContract {
    void arrivedPassPoint(WayPoint passWayPoint);

    /** The stop is within 200 metres; show tells whether the driver is to be told. */
    void arrivedPassPointFor200(WayPoint passWayPoint, boolean show);
}
