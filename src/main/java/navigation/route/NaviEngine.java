/*
 * Declares the control surface of a navigation engine: route calculation, drawing the route and
 * car marker on a DidiMap or MapView, guided and simulated navigation, traffic and test data
 * input, and listeners for progress, route results, speech, traffic push and location. It extends
 * NaviComponent and repeats many of NaviView's map methods, so one object can be driven through
 * either contract. The two nested interfaces are callbacks through which it hands results back.
 */
package navigation.route;

import app.navi.AttachResultListener;
import app.navi.LocationInfo;
import app.navi.LocationSource;
import app.navi.RouteInfo;
import app.navi.TrafficPushListener;
import app.navi.TtsListener;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.etenwtheodwrtethryndudlbszwo_2;
import com.didi.map.outer.model.Marker;

import java.util.List;

import navbase.NaviComponent;
import navi.engine.EngineCallback;
import navcallback.EngineListener;
import com.didi.hawiinav.core.engine.car.NaviListener;
import navi.route.RouteListener;

public interface NaviEngine extends NaviComponent {

    /**
     * Passed to startRoute; receives progress as a float whose scale the implementation decides.
     */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * Registered through setRouteResultListener; delivers a success flag together with the
     * RouteInfo produced.
     */
    public interface RouteResultListener {
        void onResult(boolean success, RouteInfo routeInfo);
    }

    boolean IsMandatoryLocalNav();

    void addToMap(DidiMap map, boolean flag);

    void arriveDestination();

    /**
     * Takes the same point and section lists as computeLength plus an index, which is also the
     * shape that startRoute and the three-argument zoomToLeftRoute accept.
     */
    float computeDistance(List<LatLng> points, List<etenwtheodwrtethryndudlbszwo_2> sections, int index);

    float computeLength(List<LatLng> points, List<etenwtheodwrtethryndudlbszwo_2> sections);

    /**
     * Two overloads, one with no argument and one taking an int mode; both return a boolean whose
     * success meaning is left to the implementation.
     */
    boolean calculateRoute();

    boolean calculateRoute(int mode);

    void destroy();

    void attachMapView(MapView mapView);

    void clearMarkers();

    void clearRoute();

    boolean forcePassNext();

    Marker getCarMarker();

    LatLng getCarPosition();

    RouteInfo getCurrentRoute();

    int getNaviBarHight();

    long getNaviDestinationId();

    int getRecentlyPassedIndex();

    long getRemainTime();

    /**
     * Remaining distance and time come in two forms: per-index int values here, and index-free
     * long values from getRemainTime and getRemainingTimeSeconds.
     */
    int getRemainingDistance(int index);

    int getRemainingTime(int index);

    long getRemainingTimeSeconds();

    String getVersion();

    boolean hasRoute();

    boolean isFinished();

    boolean isNaviRunning();

    boolean isNaviStarted();

    boolean isOffRouteEnable();

    boolean isOffRoute();

    boolean isOnRoute(LatLng position);

    float measureDistance(List<LatLng> points);

    void refreshRoute();

    void removeFromMap();

    void resetView();

    void set3D(boolean enabled);

    void setAutoChooseNaviRoute(boolean enabled);

    void setBusUserPoints(List<LatLng> points);

    /**
     * Each listener type is registered through its own setter; the contract does not say whether a
     * second call replaces the first.
     */
    void setCallback(EngineCallback callback);

    void setCarIcon(com.didi.map.outer.model.BitmapDescriptor icon);

    void setCarMarkerBitmap(com.didi.map.outer.model.BitmapDescriptor bitmap);

    void setCarMarkerZIndex(float zIndex);

    void setCompassEnabled(boolean enabled);

    void setCrossingEnlargePictureEnable(boolean enabled);

    void setDestinationPosition(LatLng position);

    void setElectriEyesPictureEnable(boolean enabled);

    void setFollowMode(boolean enabled);

    void setKeDaXunFei(boolean enabled);

    void setAttachResultListener(AttachResultListener attachResultListener);

    void setListener(EngineListener listener);

    void setMapView(MapView mapView);

    void setMargin(int left, int top);

    void setMarkerOvelayVisible(boolean visible);

    /**
     * Still declared despite the deprecation, so every implementation must still provide it.
     */
    @Deprecated
    void setMultipleRoutes(boolean enabled);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    void setNavigationLineWidth(int width);

    void setOffRouteEnable(boolean enabled);

    /**
     * Unlike most setters it returns a boolean, letting the caller learn whether the mode was
     * taken.
     */
    boolean setPassPointNavMode(int mode);

    void setRoute(RouteInfo routeInfo, boolean flag);

    void setRouteDownloader(com.didi.navi.outer.json.etenwtheodwrtethryndumxzqjnjp_2 downloader);

    void setRouteIndex(int index);

    void setRouteListener(RouteListener listener);

    void setLocationSource(LocationSource locationSource);

    void setLocalNavEnabled(boolean enabled);

    void setNaviSwitches(boolean first, boolean second);

    void setPlaybackSpeed(int speed);

    void setNaviListener(NaviListener listener);

    void startRoute(List<LatLng> points, List<etenwtheodwrtethryndudlbszwo_2> sections, int index, ProgressListener progressListener);

    void setRouteResultListener(RouteResultListener routeResultListener);

    void setRoutePoints(List<LatLng> points);

    void setRouteVisible(boolean visible);

    void setShowTraffic(boolean show);

    void setStartPosition(LocationInfo locationInfo);

    void setTestData(byte[] data);

    void setTrafficData(com.didi.navi.outer.json.etenwtheodwrtethryndupfyqzvug_2 trafficData);

    void setTrafficDataForPush(byte[] data);

    void setTrafficForPushListener(TrafficPushListener listener);

    void setTrafficVisible(boolean visible);

    void setTrailPoints(List<LatLng> points);

    void setTtsListener(TtsListener listener);

    void setUseDefaultRes(boolean useDefault);

    void setVehicle(String vehicle);

    void setWayPoints(List<LatLng> points);

    void setZoomLevel(int level);

    void showRouteLine();

    void showTip(String text);

    void simulateNavi();

    void startNavi();

    void stopCalcuteRouteTask();

    void stopNavi();

    void stopSimulateNavi();

    /**
     * Takes the target DidiMap explicitly; updateDefaultPosition takes only a position and
     * bearing.
     */
    void updateCarPosition(DidiMap map, LatLng position, float bearing);

    void updateDefaultPosition(LatLng position, float bearing);

    /**
     * Overloaded with and without an index, mirroring computeLength and computeDistance.
     */
    void zoomToLeftRoute(List<LatLng> points, List<etenwtheodwrtethryndudlbszwo_2> sections);

    void zoomToLeftRoute(List<LatLng> points, List<etenwtheodwrtethryndudlbszwo_2> sections, int index);

    void zoomToNaviRoute();
}
