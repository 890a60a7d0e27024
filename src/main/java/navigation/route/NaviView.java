/*
 * Declares the map-display side of navigation: drawing and hiding routes, traffic and markers,
 * moving and styling the car marker, camera control, and on-screen text and notices. It extends
 * NaviComponent and shares many signatures with NaviEngine. It adds view-only calls such as
 * createRoute, screen-point and readiness queries, and label and text setters.
 */
package navigation.route;

import app.navi.AttachResultListener;
import app.navi.LabeledValue;
import app.navi.LocationInfo;
import app.navi.RouteInfo;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.etenwtheodwrtethryndudlbszwo_2;
import com.didi.map.outer.model.Marker;

import java.util.List;

import navbase.NaviComponent;
import navbase.ViewListener;

public interface NaviView extends NaviComponent {
    void addToMap(DidiMap map, boolean flag);

    void arriveDestination();

    void attachMapView(MapView mapView);

    void clearMarkers();

    void clearRoute();

    float computeLength(List<LatLng> points, List<etenwtheodwrtethryndudlbszwo_2> sections);

    /**
     * Turns a RouteData holder into the RouteInfo type that setRoute and showRoutes accept.
     */
    RouteInfo createRoute(RouteData routeData);

    Marker getCarMarker();

    LatLng getCarPosition();

    long getElapsedTime();

    int getNaviBarHight();

    List<DoublePoint> getScreenPoints();

    void initMap(DidiMap map, boolean flag);

    /**
     * Three separate readiness checks exist (map loaded, route drawn, view ready); the contract
     * does not define how they relate.
     */
    boolean isMapLoaded();

    boolean isNaviRunning();

    boolean isNaviStarted();

    boolean isOnRoute(LatLng position);

    boolean isRouteDrawn();

    boolean isRouteValid(String routeId);

    boolean isViewReady();

    float measureDistance(List<LatLng> points);

    /**
     * Moves the car over a duration, whereas updateCarPosition takes only a map, position and
     * bearing.
     */
    void moveCarTo(LatLng position, float bearing, int duration);

    void moveTo(LatLng position, int x, int y, float zoom);

    void onResume();

    void refreshRoute();

    void removeFromMap();

    void resetView();

    void set3D(boolean enabled);

    void setAttachResultListener(AttachResultListener attachResultListener);

    void setCarIcon(com.didi.map.outer.model.BitmapDescriptor icon);

    void setCarMarkerBitmap(com.didi.map.outer.model.BitmapDescriptor bitmap);

    void setCarVisible(boolean visible);

    void setCompassEnabled(boolean enabled);

    void setFollowCar(boolean enabled);

    void setFollowMode(boolean enabled);

    void setLabeledValue(LabeledValue labeledValue);

    /**
     * Takes a ViewListener, unlike NaviEngine's setListener, which takes an EngineListener.
     */
    void setListener(ViewListener listener);

    void setMapView(MapView mapView);

    void setMargin(int left, int top);

    void setMarkerOvelayVisible(boolean visible);

    void setNaviBarHeight(int height);

    void setNaviText(String text);

    void setNaviTexts(List<String> texts);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    void setNavigationLineWidth(int width);

    void setOnMapClickListener(DidiMap.OnMapClickListener listener);

    void setRoute(RouteInfo routeInfo, boolean flag);

    void setRoutePoints(List<LatLng> points);

    void setRouteVisible(boolean visible);

    void setShowTraffic(boolean show);

    void setStartLocation(LocationInfo locationInfo);

    void setTrafficData(com.didi.navi.outer.json.etenwtheodwrtethryndupfyqzvug_2 trafficData);

    void setTrafficEventData(byte[] data);

    void setTrafficVisible(boolean visible);

    void setTrailPoints(List<LatLng> points);

    void setUseDefaultRes(boolean useDefault);

    void setZoomLevel(int level);

    void showNotice(String text, int duration);

    void showRouteLine();

    /**
     * Takes the current route separately from the full list of routes to show.
     */
    void showRoutes(RouteInfo current, List<RouteInfo> routes);

    void showTip(String text);

    void simulateNavi();

    void startNavi();

    void stopNavi();

    void stopSimulateNavi();

    void updateCarPosition(DidiMap map, LatLng position, float bearing);

    /**
     * Deprecated but still declared, so every implementation must provide it.
     */
    @Deprecated
    void updateDefaultPosition(LatLng position, float bearing);

    void zoomToLeftRoute(List<LatLng> points, List<etenwtheodwrtethryndudlbszwo_2> sections);

    void zoomToNaviRoute();
}
