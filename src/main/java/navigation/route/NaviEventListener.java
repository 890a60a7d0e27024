/*
 * Callback contract for navigation events: route calculation hands a value back to the engine,
 * plus stop, arrival and a route-points provider query.
 */
package navigation.route;

import app.navi.LocationInfo;
import app.navi.RoutePointsProvider;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public interface NaviEventListener {
    com.didi.navi.outer.json.etenwtheodwrtethryndumxzqjnjp_2 onRouteCalculated(LocationInfo locationInfo, LatLng latLng, List<LatLng> points, RouteDetail routeDetail);

    void onStop();

    RoutePointsProvider getRouteInfo();

    void onArrive();
}
