/*
 * Wraps a CarNaviEngine behind null-guarded calls and creates it only on the first startNav. Until
 * then, setters do nothing and queries return fallbacks such as -1, 0, "", false, null,
 * NG_RET_FAIL or an empty list. The listener and route request are cached so they can be applied
 * once the engine exists. initEnvironment must come before startNav, which builds the engine from
 * the environment and reads its configs. Only some methods are synchronized.
 */
package navi.route;

import android.content.Context;

import androidx.annotation.NonNull;

import app.navigation.AttachResult;
import app.persist.RouteData;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.core.engine.car.CarNaviEngine;
import com.didi.hawiinav.core.engine.car.NaviListener;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;

import navi.engine.EngineCallback;
import navi.engine.NaviEngineApi;

import request.NaviFlag;

import java.util.ArrayList;
import java.util.List;

public class NaviManager {

    public NaviEnvironment environment;

    public CarNaviEngine engine;

    public NaviListener listener = null;

    public NaviFlag routeRequest;

    /**
     * The listener is stored even when no engine exists yet, so startNav can attach it to the
     * engine it creates.
     */
    public void setListener(NaviListener listener) {
        this.listener = listener;
        if (this.engine != null) {
            this.engine.setListener(listener);
        }
    }

    /**
     * The request goes into the environment only if one exists; an environment created later by
     * initEnvironment does not receive it, although startNav still hands the cached copy to the
     * engine.
     */
    public void setRouteRequest(@NonNull NaviFlag req) {
        this.routeRequest = req;
        if (environment != null) {
            environment.setRouteRequest(req);
        }
    }

    /**
     * Any exception from reset is caught and printed, so callers never see it.
     */
    public void resetNavi() {
        try {
            if (engine != null) {
                engine.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRoutePlan(EngineCallback engineCallback) {
        if (engine != null) {
            engine.setRoutePlan(engineCallback);
        }
    }

    public void setCustomData(String routeExtra) {
        if (engine != null) {
            engine.setCustomData(routeExtra);
        }
    }

    /**
     * This method does not use the engine; it only writes the static
     * state.NaviState.passPointNavMode.
     */
    public void setPassPointNavMode(int type) {
        HWLog.log("hw","setPassPointNavMode to "+type);
        state.NaviState.passPointNavMode = type;
    }

    public String getNaviContext() {
        return engine != null ? engine.getNaviContext() : "";
    }

    public void setGpsAvailable(boolean available) {
        if (engine != null) {
            engine.setGpsAvailable(available);
        }
    }

    /** 0 GPS, 1 weak GPS, 2 dead reckoning. */
    public void setSignalState(int state) {
        if (engine != null) {
            engine.setSignalState(state);
        }
    }

    public void setVdrEnabled(boolean enabled) {
        if (engine != null) {
            engine.setVdrEnabled(enabled);
        }
    }

    /**
     * Returns -1 when no engine has been created.
     */
    public int getRecentlyPassedIndex() {
        return engine != null ? engine.getRecentlyPassedIndex() : -1;
    }

    public synchronized void updateRoute(RouteData route) {
        if (this.engine != null) {
            this.engine.updateRoute(route);
        }
    }

    /**
     * Returns 0 when no engine has been created.
     */
    public int getSegmentStatus(long segmentId) {
        return engine != null ? engine.getSegmentStatus(segmentId)
                               : 0;
    }

    /**
     * Returns NG_RET_FAIL when no engine exists yet.
     */
    public synchronized int checkRouteStatus(RouteData route) {
        return engine != null ? engine.checkRouteStatus(route)
                               : swig_hawiinav_didiConstants.NG_RET_FAIL;
    }

    /**
     * Each call replaces the environment. startNav reads the configuration from whichever
     * environment is current at the time of that call.
     */
    public synchronized void initEnvironment(NaviParams data, Context context) {
        environment = new NaviEnvironment();
        environment.init(data, context);
    }

    /**
     * Forwards to the engine's setCrossingEnlargeState.
     */
    public void setCrossingEnlargePictureEnable(boolean enable) {
        if (engine != null) {
            engine.setCrossingEnlargeState(enable);
        }
    }

    public void setNeedIncreasePlayPriority(boolean flag) {
        if (engine != null) {
            engine.setNeedIncreasePlayPriority(flag);
        }
    }

    public synchronized void sendRawData(String from, byte[] data, long length) {
        if (this.engine != null) {
            this.engine.sendRawData(from, data, length);
        }
    }

    public synchronized void stopNav() {
        if (this.engine != null) {
            HWLog.log("navsdk", "stop nav ,this:" + this.toString());
            this.engine.stopNavi();
        }

    }

    public void flushRoute() {
        if (engine != null) {
            engine.flushRoute();
        }
    }

    /**
     * The engine is created once and reused. On every call, the route request, the engine config
     * and a newly built SDK config are applied again before startNavi, so changes to NaviParams
     * take effect on the next start.
     */
    public synchronized void startNav(RouteData route, boolean simulate) {
        HWLog.log("navsdk", "startNav ,this:" + this.toString());
        if (engine == null) {
            this.engine = new CarNaviEngine(this.environment);
            engine.setListener(this.listener);
        }
        // routeRequest is null here if setRouteRequest has not been called.
        engine.setRouteRequest(routeRequest);
        engine.setConfig(this.environment.getEngineConfig());
        engine.setEngineConfig(this.environment.getSdkConfig());
        engine.startNavi(route);
    }

    public AttachResult getSegmentById(long segmentId) {
        if (engine != null) {
            return engine.getSegmentById(segmentId);
        }
        return null;
    }

    public void switchRoadType(int roadType, int flag) {
        if (engine != null) {
            engine.SwitchToRoadType(roadType, flag);
        }
    }

    public synchronized void setNaviParam(int k, Object v) {
        if (engine != null) {
            engine.setNaviParam(k, v);
        }
    }

    public synchronized List<ReasonForUnreasonableRouteIconParam> getUnreasonableRouteIcons(String locStr) {
        // When no engine exists, a new empty list is returned rather than null.
        return engine != null ? engine.getUnreasonableRouteIcons(locStr) : new ArrayList<ReasonForUnreasonableRouteIconParam>();
    }

    public synchronized boolean validateRoute(RouteData routeData, boolean useCache, int curIndex) {
        return engine != null ? engine.validateRoute(routeData, useCache, curIndex) : false;
    }

    public boolean isNavigating() {
        return engine != null ? engine.isNavigating() : false;
    }

    public NaviEngineApi getCurrentRouteInfo() {
        return engine != null ? engine.getRouteSummary() : null;
    }

    /**
     * Returns null when no engine exists, otherwise the engine's info for timestamp ts.
     */
    public String getNaviInfo(long ts) {
        if (engine == null) {
            return null;
        }
        return engine.getNaviInfo(ts);
    }
}
