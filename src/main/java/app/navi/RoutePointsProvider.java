/*
 * Interface that supplies a route's way-point descriptors and its list of LatLng route points.
 */
package app.navi;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;

import java.util.List;

/**
 * 提供导航路线点数据。
 */
public interface RoutePointsProvider {
    List<NavigationNodeDescriptor> getWayPoints();
    List<LatLng> getRoutePoints();
}
