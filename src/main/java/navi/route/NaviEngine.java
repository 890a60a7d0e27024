/*
 * Declares the contract for a navigation engine: listener, location-source and configuration
 * setters, route validation and loading, start and stop of guidance, per-segment and route-status
 * queries, and intake of location fixes and raw byte data.
 */
package navi.route;

import app.navi.LocationInfo;
import app.navi.LocationSource;
import app.navigation.AttachResult;
import app.persist.RouteData;

import androidx.annotation.NonNull;

import com.didi.hawiinav.core.engine.car.NaviConfig;
import com.didi.hawiinav.core.engine.car.NaviListener;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;

import navi.engine.EngineCallback;
import navi.engine.NaviEngineApi;

import request.NaviFlag;

import java.util.List;

public interface NaviEngine {

    void setListener(NaviListener listener);

    void setCallback(LocationSource callback);

    void setConfig(NaviConfig cfg);

    void reset();

    void setNaviParam(int key, Object value);

    /**
     * The flag and retry arguments take the same positions as the useCache and curIndex arguments
     * that NaviManager passes to its engine's validateRoute.
     */
    boolean validateRoute(RouteData routeData, boolean flag, int retry);

    void setRoutePlan(EngineCallback engineCallback);

    List<ReasonForUnreasonableRouteIconParam> getUnreasonableRouteIcons(String locStr);

    void setCustomData(String data);

    NaviEngineApi getRouteSummary();

    void setRouteInfo(RouteData routeData);

    void setCrossingEnlargeState(boolean enable);

    void flushRoute();

    void startNavi(RouteData routeData);

    void updateRoute(RouteData routeData);

    boolean isNavigating();

    int checkRouteStatus(RouteData route);

    AttachResult getSegmentById(long segmentId);

    void setRouteRequest(@NonNull NaviFlag req);

    int getSegmentStatus(long segmentId);

    void setCrossingEnlargePictureEnable(boolean enable);

    void setNeedIncreasePlayPriority(boolean flag);

    void setPassPointNavMode(int type);

    void stopNavi();

    RouteData getCurrentRoute();

    String getNaviContext();

    int getRecentlyPassedIndex();

    /**
     * Each location fix arrives with a data-mode code and a cell-id string alongside the
     * LocationInfo.
     */
    void onLocationChanged(LocationInfo location, int dataMode, String appCellIds);

    void SwitchToRoadType(int roadType, int isSdkRoad);

    void sendRawData(String from, byte[] data, long length);
}
