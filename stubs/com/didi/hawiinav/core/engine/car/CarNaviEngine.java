// Stand-in for the closed navigation SDK's native car guidance engine
// (com.didi.hawiinav.core.engine.car). It plans and matches nothing: it keeps the route it is
// handed and whether navigation runs, reports them back, and tells the route-plan callback each
// time its route changes. Guidance results (segments, attach results, summaries) stay empty.
package com.didi.hawiinav.core.engine.car;

import app.navi.LocationInfo;
import app.navi.LocationSource;
import app.navigation.AttachResult;
import app.persist.RouteData;

import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;

import config.EngineConfig;
import navi.engine.EngineCallback;
import navi.engine.NaviEngineApi;
import navi.route.NaviEngine;
import navi.route.NaviEnvironment;
import request.NaviFlag;

import java.util.ArrayList;
import java.util.List;

public class CarNaviEngine implements NaviEngine {
    private final NaviEnvironment environment;
    private EngineCallback routePlan;
    private RouteData currentRoute;
    private boolean navigating;
    private String customData = "";

    public CarNaviEngine(NaviEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public synchronized void setRoutePlan(EngineCallback engineCallback) {
        this.routePlan = engineCallback;
    }

    @Override
    public synchronized void setRouteInfo(RouteData routeData) {
        changeRoute(routeData);
    }

    @Override
    public synchronized void startNavi(RouteData routeData) {
        changeRoute(routeData);
        navigating = true;
    }

    @Override
    public synchronized void updateRoute(RouteData routeData) {
        changeRoute(routeData);
    }

    private void changeRoute(RouteData routeData) {
        currentRoute = routeData;
        if (routePlan != null) {
            routePlan.onRouteEvent(new CarEngine.RouteEvent());
        }
    }

    @Override
    public synchronized void stopNavi() {
        navigating = false;
    }

    /**
     * Drops the route and stops navigation.
     */
    @Override
    public synchronized void reset() {
        currentRoute = null;
        navigating = false;
    }

    @Override
    public synchronized boolean isNavigating() {
        return navigating;
    }

    @Override
    public synchronized RouteData getCurrentRoute() {
        return currentRoute;
    }

    @Override
    public synchronized void setCustomData(String data) {
        customData = data;
    }

    /**
     * The custom data last handed in.
     */
    @Override
    public synchronized String getNaviContext() {
        return customData;
    }

    @Override
    public boolean validateRoute(RouteData routeData, boolean flag, int retry) {
        return routeData != null;
    }

    /**
     * 0 for the route being navigated, NG_RET_FAIL for any other.
     */
    @Override
    public synchronized int checkRouteStatus(RouteData route) {
        return route != null && route == currentRoute ? 0 : swig_hawiinav_didiConstants.NG_RET_FAIL;
    }

    // Without matching there is no passed point, segment, summary or info to report.

    @Override
    public int getRecentlyPassedIndex() {
        return -1;
    }

    @Override
    public int getSegmentStatus(long segmentId) {
        return 0;
    }

    @Override
    public AttachResult getSegmentById(long segmentId) {
        return null;
    }

    @Override
    public List<ReasonForUnreasonableRouteIconParam> getUnreasonableRouteIcons(String locStr) {
        return new ArrayList<>();
    }

    @Override
    public NaviEngineApi getRouteSummary() {
        return null;
    }

    public String getNaviInfo(long ts) {
        return null;
    }

    // Settings and inputs that only the native guidance would use.

    @Override
    public void setListener(NaviListener listener) {
    }

    @Override
    public void setCallback(LocationSource callback) {
    }

    @Override
    public void setConfig(NaviConfig cfg) {
    }

    public void setEngineConfig(EngineConfig config) {
    }

    public void setGpsAvailable(boolean available) {
    }

    public void setSignalState(int state) {
    }

    public void setVdrEnabled(boolean enabled) {
    }

    @Override
    public void setRouteRequest(NaviFlag req) {
    }

    @Override
    public void setNaviParam(int key, Object value) {
    }

    @Override
    public void setCrossingEnlargeState(boolean enable) {
    }

    @Override
    public void setCrossingEnlargePictureEnable(boolean enable) {
    }

    @Override
    public void setNeedIncreasePlayPriority(boolean flag) {
    }

    @Override
    public void setPassPointNavMode(int type) {
    }

    @Override
    public void flushRoute() {
    }

    @Override
    public void onLocationChanged(LocationInfo location, int dataMode, String appCellIds) {
    }

    @Override
    public void SwitchToRoadType(int roadType, int isSdkRoad) {
    }

    @Override
    public void sendRawData(String from, byte[] data, long length) {
    }
}
