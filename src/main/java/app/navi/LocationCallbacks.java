/*
 * Declares a navigation controller contract on top of y9.NaviBase, together with shared constants
 * and the callback types it works with. Inputs reach an implementation through setters such as
 * setConfig, setWayPoints and setNaviRoute, and through listener registrations like
 * setNaviCallback, setLostListener and setSearchRouteCallbck. Results go back out through the
 * nested interfaces those registrations accept. Route work is exposed as boolean-returning calls
 * (calculateRoute, startNavi, simulateNavi, startExtraRoutesearch), while stopping, zooming and
 * display toggles return nothing. NaviConfig is the one concrete nested class and carries default
 * timing values.
 */
package app.navi;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.StreetViewOfDest;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.CarMarkerIcon;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.MapElement;
import com.didi.navi.core.model.DriverYawReason;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavLostVoicesInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.json.NavJsonRequest;
import com.didi.navi.outer.json.NavJsonResult;
import com.didi.navi.outer.json.RouteDownloader;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NavigationStateWrapper;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.TrafficCauseInfo;

import app.persist.RouteData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extending y9.NaviBase means any implementing class must also provide that interface's members in
 * addition to those declared here.
 */
public interface LocationCallbacks extends y9.NaviBase {

    // --- Constants ---
    int ROUTE_MODE_TWO = 2;
    /**
     * Interface fields are implicitly public static final compile-time constants, so callers
     * inline the values and must be recompiled if any of them changes. ROUTE_MODE_TWO and
     * ALT_ROUTE_MODE_TWO are both 2, so one switch cannot use both as case labels without a
     * duplicate-label error.
     */
    int ALT_ROUTE_MODE_TWO = 2;
    int ROUTE_MODE_DEFAULT = 0;
    /**
     * The four traffic-light image names pair day and night with a plain file and a v2 file each.
     */
    String RED_GREEN_LIGHT_V2_IMAGE = "red_green_light_v2.png";
    int CAMERA_TYPE_NONE = 0;
    /**
     * BROADCAST_TYPE_NONE shares the value 0 with CAMERA_TYPE_NONE, ROAD_TYPE_NORMAL and
     * ROUTE_MODE_DEFAULT, so an int alone does not tell which group it came from.
     */
    int BROADCAST_TYPE_NONE = 0;
    int LANE_TYPE_THREE = 3;
    int CAMERA_TYPE_LIGHT = 1;
    /**
     * Counts seconds, so 60 is one minute. NaviConfig's timing fields instead default to 5000 and
     * are named in milliseconds.
     */
    int DEFAULT_REFRESH_SECONDS = 60;
    int LANE_TYPE_FOUR = 4;
    String RED_GREEN_LIGHT_IMAGE = "red_green_light.png";
    int LANE_TYPE_FIVE = 5;
    int ROAD_TYPE_NORMAL = 0;
    /**
     * Road type values run from 0 to 4, plus 6 and 7; no road type constant holds 5.
     */
    int ROAD_TYPE_SEVEN = 7;
    int ROAD_TYPE_THREE = 3;
    int ROAD_TYPE_ONE = 1;
    int ROAD_TYPE_TWO = 2;
    String RED_GREEN_LIGHT_NIGHT_V2_IMAGE = "red_green_light_night_v2.png";
    int NIGHT_MODE_THREE = 3;
    int NIGHT_MODE_ONE = 1;
    int ROAD_TYPE_SIX = 6;
    int VIEW_MODE_ONE = 1;
    /**
     * VIEW_MODE_TWO holds 5, as does GUIDE_MODE_TWO, while both *_ONE constants hold 1; compare by
     * value rather than by the name's suffix.
     */
    int VIEW_MODE_TWO = 5;
    int GUIDE_MODE_TWO = 5;
    int ROAD_TYPE_FOUR = 4;
    int PASS_POINT_LIMIT = 50;
    int GUIDE_MODE_ONE = 1;
    String RED_GREEN_LIGHT_NIGHT_IMAGE = "red_green_light_night.png";
    /**
     * A negative sentinel: -1 cannot collide with any non-negative index, and it equals the
     * starting currentIndex in OverSpeedListener.NaviState.
     */
    int INVALID_POINT_INDEX = -1;
    /**
     * The route mode values defined here are 0, 2, 4, 6 and 7.
     */
    int ROUTE_MODE_FOUR = 4;
    int ROUTE_MODE_SIX = 6;
    int ROUTE_MODE_SEVEN = 7;

    // --- Methods ---
    void FullScreen2D(int i);

    boolean IsMandatoryLocalNav();

    void SwitchToRoadType(int i, int i2);

    void animateToCarPosition();

    void animateToCarPositionAndLevel(int i);

    boolean calculatePassengerRoute(NavJsonRequest NavJsonRequest);

    /**
     * The no-argument and int overloads are separate abstract methods, so every implementation
     * defines both. The boolean result is the only status either one returns directly.
     */
    boolean calculateRoute();

    boolean calculateRoute(int i);

    void chooseNewRoute();

    void chooseOldRoute();

    void dynamicRouteChoose();

    void forcePassNext();

    LatLng getCarPosition();

    RouteInfo getCurrentRoute();

    w9.MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int i);

    int getNaviBarHight();

    long getNaviDestinationId();

    int getNaviTime();

    int getRecentlyPassedIndex();

    int getRemainTime();

    /**
     * getRemainingDistance and getRemainingTime take an int argument, while getRemainTime takes
     * none; these are distinct methods despite the similar names.
     */
    int getRemainingDistance(int i);

    int getRemainingTime(int i);

    int getRouteABTest();

    LatLngBounds getRouteBounds(List<LatLng> list);

    RouteDownloader getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    void hideCarMarkerInfoWindow();

    boolean isNight();

    void naviMissionDialogDisMiss();

    void naviMissionDialogShow(long j);

    void notifyBigShow(boolean z, float f);

    void onDestroy();

    boolean playMannalVoice();

    void removeNavigationOverlay();

    void resumeCalcuteRouteTaskStatus();

    void sendActionToNG(int i);

    void set3D(boolean z);

    void setAccidentDialogState(long j, boolean z);

    void setAutoChooseNaviRoute(boolean z);

    void setAutoSetNaviMode(boolean z);

    void setAvoidHighway(boolean z);

    void setAvoidToll(boolean z);

    void setBusUserPoints(List<LatLng> list);

    void setCarMarkerBitmap(CarMarkerIcon CarMarkerIcon);

    void setCarMarkerZIndex(float f);

    /**
     * NaviConfig fields are public and mutable, so a caller can adjust intervalMs, timeoutMs or
     * maxCount after construction and before passing the object here.
     */
    void setConfig(NaviConfig NaviConfig);

    void setCrossingEnlargePictureEnable(boolean z);

    void setCurRouteNameViewSpaceY(float f);

    void setDayNight(boolean z);

    void setDebug(boolean z);

    void setDefaultRouteDownloader(RouteDownloader RouteDownloader);

    void setDestinationPosition(LatLng LatLng);

    void setDidiDriverPhoneNumber(String str);

    void setDidiOrder(LabeledValue LabeledValue);

    void setDynamicRouteListener(DynamicRouteListener DynamicRouteListener);

    void setDynamicRouteState(boolean z);

    void setElectriEyesPictureEnable(boolean z);

    void setElementsInDestBestView(Map<MapElement, Integer> map, boolean z);

    void setGetLatestLocationListener(LocationSource LocationSource);

    void setGuideInfo(NaviPoi NaviPoi, String str);

    void setGuidelineDest(LatLng LatLng);

    void setKeDaXunFei(boolean z);

    void setLostListener(OffRouteListener OffRouteListener);

    void setMapView(MapView MapView);

    void setMarkerOvelayVisible(boolean z);

    void setMaxNaviLevel(int i);

    void setMinNaviLevel(int i);

    void setMultipleRoutes(boolean z);

    void setNavOverlayVisible(boolean z);

    void setNaviBarHighAndBom(int i, int i2);

    void setNaviCallback(NaviListener NaviListener);

    void setNaviFixingProportion(float f, float f2);

    void setNaviFixingProportion2D(float f, float f2);

    void setNaviMissionListener(NaviMissionListener NaviMissionListener);

    void setNaviRoute(RouteInfo routeInfo);

    void setNavigationLineMargin(int i, int i2, int i3, int i4);

    void setNavigationLineMargin3DOffset(int i, int i2, int i3, int i4);

    void setNavigationLineWidth(int i);

    void setNavigationOverlayEnable(boolean z);

    void setNavigationRequestStateCallback(NavStateListener NavStateListener);

    void setOffRouteEnable(boolean z);

    void setOverSpeedListener(OverSpeedListener OverSpeedListener);

    /**
     * Unlike the other setters, this one returns a boolean, so the caller gets a result it can
     * check.
     */
    boolean setPassPointNavMode(int i);

    void setRealDayNight(boolean z);

    void setRoadNameMarkerVisible(boolean z);

    void setRouteDownloader(RouteDownloader RouteDownloader);

    void setSearchRouteCallbck(SearchCallback SearchCallback);

    void setShortestTimeOrShortestDist(boolean z);

    void setSimTickCountCallBack(boolean z);

    void setStartPosition(LocationInfo LocationInfo);

    /**
     * setTestData and setTrafficDataForPush take raw byte arrays, whereas setTrafficData takes a
     * NavJsonResult object.
     */
    void setTestData(byte[] bArr);

    void setTrafficData(NavJsonResult navJsonResult);

    void setTrafficDataForPush(byte[] bArr);

    void setTrafficDialogState(long j, boolean z);

    void setTrafficForPushListener(TrafficPushCallback TrafficPushCallback);

    /**
     * This overload passes a navigation.route.RouteDetail object; the deprecated overload below
     * takes three separate strings in its place.
     */
    void setTraverId(boolean z, navigation.route.RouteDetail RouteDetail, navigation.route.NaviEventListener RouteListener);

    @Deprecated
    void setTraverId(boolean z, String str, String str2, String str3, navigation.route.NaviEventListener RouteListener);

    void setTtsListener(TtsListener TtsListener);

    void setUseDefaultRes(boolean z);

    void setUserAttachPoints(List<LocationInfo> list);

    void setVehicle(String str);

    void setVoiceAssistantState(int i);

    void setWayPoints(List<LatLng> list);

    void setZoomToRouteAnimEnable(boolean z);

    void setmManualFullScreen(boolean z);

    /**
     * Pairs with hideCarMarkerInfoWindow; the window to show is supplied as a
     * DidiMap.CarInfoWindow.
     */
    void showCarMarkerInfoWindow(DidiMap.CarInfoWindow CarInfoWindow);

    void showNaviOverlay(boolean z);

    void simTickCountIncrease();

    boolean simulateNavi();

    /**
     * Four positional booleans follow the float, so arguments are easy to swap unnoticed. The
     * overload below adds a trailing int and otherwise has the same parameters.
     */
    boolean startExtraRoutesearch(SearchCallback SearchCallback, LatLng LatLng, LatLng LatLng2, float f, boolean z, boolean z2, boolean z3, boolean z4, List<LatLng> list);

    boolean startExtraRoutesearch(SearchCallback SearchCallback, LatLng LatLng, LatLng LatLng2, float f, boolean z, boolean z2, boolean z3, boolean z4, List<LatLng> list, int i);

    /**
     * startNavi returns a boolean result, while stopNavi and stopSimulateNavi return void.
     */
    boolean startNavi();

    void stopCalcuteRouteTask();

    void stopNavi();

    void stopSimulateNavi();

    void zoomToLeftRoute();

    /**
     * Three zoomToLeftRoute overloads exist: one with no arguments, one with point and element
     * lists, and one with those lists plus an int.
     */
    void zoomToLeftRoute(List<LatLng> list, List<MapElement> list2);

    void zoomToLeftRoute(List<LatLng> list, List<MapElement> list2, int i);

    void zoomToLeftRoute2D();

    void zoomToNaviRoute();

    void zoomtoLevel(int i);

    // --- Inner: NaviConfig ---
    class NaviConfig {
        /**
         * As a class nested in an interface, NaviConfig is implicitly public and static, so it can
         * be created without any LocationCallbacks instance.
         */
        public int intervalMs;
        public int maxCount;
        public int timeoutMs;

        /**
         * Every field is assigned here, so a NaviConfig built by this constructor leaves none of
         * them at Java's zero default.
         */
        public NaviConfig() {
            this.intervalMs = 5000;
            this.timeoutMs = 5000;
            this.maxCount = 10;
        }
    }

    // --- Inner: TrafficPushCallback ---
    interface TrafficPushCallback {
        /**
         * One abstract method makes this a functional interface, so a lambda can implement it; it
         * receives a long and a byte array and returns a boolean.
         */
        boolean onTrafficPush(long j, byte[] bArr);
    }

    // --- Inner: NaviProgress ---
    interface NaviProgress {
        /**
         * A read-only view: it has four getters and no mutators.
         */
        int getCurrentIndex();

        int getElapsedTime();

        int getTotalCount();

        boolean isFinished();
    }

    // --- Inner: RouteSelectCallback ---
    interface RouteSelectCallback {
        /**
         * It has a single abstract method, so a lambda or method reference can serve as the
         * callback.
         */
        void onRouteSelected(RouteInfo route);
    }

    // --- Inner: SearchCallback ---
    interface SearchCallback {

        /**
         * SearchCallback has three abstract methods, so it cannot be a lambda. Routes, an error
         * message and a trace id arrive together in one call.
         */
        void onSearchResult(ArrayList<RouteInfo> routes, String errorMsg, String traceId);

        void onSearchStart();

        void onSearchFail();
    }

    // --- Inner: OffRouteListener ---
    interface OffRouteListener {
        void onOffRouteStart();

        void onOffRouteEnd();

        void onOffRouteCancel();

        /**
         * onRouteUpdated, onRouteRecovered and onRouteLost each deliver a route list with a
         * content string; only onRouteLost adds the shouldReset flag.
         */
        void onRouteUpdated(ArrayList<RouteInfo> routes, String content);

        void onRouteStopped();

        void onRouteRecovered(ArrayList<RouteInfo> routes, String content);

        void onRerouteProgress(int offRouteOverTime);

        void onRouteLost(ArrayList<RouteInfo> routes, String content, boolean shouldReset);
    }

    // --- Inner: NaviListener ---
    interface NaviListener{
        /**
         * Every method here is abstract except onRoadChanged, so an implementing class must define
         * all the rest, including the deprecated ones.
         */
        void onNaviStarted();

        void onIndexChanged(int newIndex);

        void onLocationUpdate( int source, double lat, float lng);

        /**
         * onRouteSelected is overloaded: this form takes a RouteInfo, and a later form takes a
         * String, RouteData and MatchInfo.
         */
        void onRouteSelected( RouteInfo info);

        void onRouteBatchUpdate(String offRouteTips, List<RouteInfo> routes, int count);

        void onTrafficEvent( z9.RouteRequest req);

        void onStatusChanged( int status);

        void onProgressChanged(long time, int distance, int speed);

        void onVoiceText( String text);

        /**
         * onEventNotice also has a String-only overload further down; which one a call reaches
         * depends on whether the long time is passed.
         */
        void onEventNotice(long time, String content);

        void onParallelRoadInfo( ParallelRoadInfo info);

        void onPointChanged( m4.RouteDescriptor route);

        void onNamePair( String prev, String next);

        void onTimeTick( long eta);

        @Deprecated
        void onLegacyCallback();

        void onReset();

        void onFlagText(String content, boolean playVoice);

        /**
         * This is the only default method; its empty body lets implementations ignore road changes
         * without overriding it.
         */
        default void onRoadChanged(int roadType, LaneDescriptor info) { }

        void onPointsAdded( List<m4.RouteDescriptor> newPoints);

        void onPointsList( List<m4.RouteDescriptor> pointList);

        void onGpsLost();

        /** The positioning signal changed: 0 GPS, 1 weak GPS, 2 dead reckoning. */
        void onCountChanged(int signalState);
        void onRouteIndexChanged(int routeIndex);
        void onDriverYaw(DriverYawReason reason);

        void onStepEvent(int stepType, String content);

        void onStepEnd();

        void onHintText( String content);

        void onNoticeText(String content);

        void onSpeakPoints(String content, java.util.List<LatLng> points);

        void onEventNotice(String content);

        void onSwitchFlag(boolean isNight);

        void onBroadcastStart();

        void onBroadcastEnd();

        void onCameraShow();

        void onCameraHide();

        void onLaneText( String laneInfo);

        void onTrafficLevel(int level);

        void onCongestionLevel(int level);

        void onIconChanged(String iconRes, Drawable icon, int visible);

        void onIconBanner(String iconRes, Drawable icon);

        void onMuteFlag(boolean isMute);

        void onTrafficCause(TrafficCauseInfo info);

        void onDestinationNear();

        void onOverviewFlag(boolean isReset);

        void onMapModeFlag(boolean isAuto);

        void onNightFlag(boolean isCar);

        void onCarStateFlag(boolean isMute);

        void onLostVoice(NavLostVoicesInfo info);

        void onPointFlag(m4.RouteDescriptor point, boolean isEnter);

        void onBubbleClick(@NonNull ClickBlockBubbleParam param);

        void onMarkerEvent(int markerId, int eventType, long timestamp);

        void onSpeedInfo( NavSpeedInfo info);

        void onArrived(String congestionInfo, NavArrivedEventBackInfo info);

        void zoomToRouteCallback();

        void onSubtitleText(String content);

        @Deprecated
        void onLegacyI();

        void set(boolean isCalculating);

        void onClear();

        void onWarning(String warningMsg);

        void onSetDistanceToNextEvent(int distance);

        void onSetTrafficEvent(List<Long> distance);

        void onEyesChanged(String event, ArrayList<CameraDescriptor> eyes);

        void onPointIndexes(ArrayList<Integer> list, ArrayList<LatLng> old);

        void onRouteSelected(String oldEndLocation, RouteData routeInfo, MatchInfo navRouteInfo);

        void onLatLngChanged(LatLng latLng);

         void onTrafficResult(NavigationTrafficResult result);

        @Deprecated
        void onLegacyQ(GeoPoint2 GpsInfo);

        void onIdsChanged(int type, long[] Ids);

        void onStreetView( StreetViewOfDest streetView);

        /**
         * isShowing and getNaviStatus return values, so the listener is also queried for state,
         * not only notified.
         */
        boolean isShowing();

        void onExploreCameraEvent(ArrayList<CameraDescriptor> cameras2);

        void onFacilitiesAhead( ArrayList<NavHighwayFacility> highwayFacilityList);

        void onFacilitiesPassed( ArrayList<NavHighwayFacility> highwayFacilityList);

        void onReady();

        void onCodeChanged(int navReversedState);

        int getNaviStatus();

        void onArrivedInfo(NavArrivedEventBackInfo info);

        void onLaneInfo(String content, LaneDescriptor info);

        void onIconBannerChanged(@Nullable String iconRes, @Nullable Drawable icon);

        void onTipText(String content, boolean playVoice);

        void onRoadNameText(String content);

        void onCrossingFlag(boolean show);

        void onTrafficFlag(boolean show);

        void onVoiceFlag(boolean enabled);

        void onNaviStopped();

        void onNaviPaused();

        void onNaviResumed();

        void onRouteRefreshed();

        void onRecalculateStarted();

        void onRecalculateFinished();

        void onGpsRecovered();

        void onCrossingShow();

        void onCrossingHide();

        void onOverviewShow();

        void onOverviewHide();

        void onSimulateFinished();

        void onVoiceFinished();
    }

    // --- Inner: NavStateListener ---
    interface NavStateListener {
        void onStateResumed(@NonNull NavigationStateWrapper NavigationStateWrapper);

        void onStatePaused(@NonNull NavigationStateWrapper NavigationStateWrapper);

        void onStateCreated(@NonNull NavigationStateWrapper NavigationStateWrapper);

        void onStateDestroyed(@NonNull NavigationStateWrapper NavigationStateWrapper);
    }
}
