/*
 * Receives navigation engine events and notifications carrying the changed route data.
 */
package navi.route;

import app.persist.RouteData;

import com.didi.hawiinav.core.engine.car.NaviEvents;

public interface RouteListener {
    void onNaviEvent(final NaviEvents.Event event);

    void onRouteChanged(RouteData routeData);
}
