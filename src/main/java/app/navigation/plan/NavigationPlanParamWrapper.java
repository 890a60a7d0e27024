/*
 * Holds the parameters of one route plan request in public, mutable fields, and leaves building
 * the request URL to a subclass's getUrl. Both constructors end in the longer one, which stores
 * each argument as given. planSource is set by no constructor and stays empty unless a caller
 * assigns it. getUrl takes its own searchType argument, so the URL's search type need not match
 * the searchType field.
 */
package app.navigation.plan;

import androidx.annotation.Nullable;

import com.didi.navi.outer.json.DriverRouteParamReq;

import java.util.List;

import app.navigation.point.RoutePoint;
import app.navigation.route.ViaPoint;

/**
 * The parameters of one route plan request, from which a subclass builds the request URL.
 */
public abstract class NavigationPlanParamWrapper {
    public RoutePoint from;
    public RoutePoint to;
    public int searchType;
    public boolean isOnline;
    public boolean isSupportRemath;
    public int naviType;
    public String token;
    /**
     * PlanUrlParams.appendOrientation writes an angle only when its hasBuildOrientation argument
     * is true.
     */
    public float angle;
    public String routeId;
    public String uid;
    public int strategyId;
    public boolean hasBuildOrientation;
    /**
     * The caller's list is stored as the same reference, so later changes to that list show here.
     */
    public List<ViaPoint> vias;
    public boolean option;
    public String locationCountry;
    /**
     * Who asked for the plan; empty when not told.
     */
    public String planSource = "";

    /**
     * Fills in option as false and locationCountry as null.
     */
    public NavigationPlanParamWrapper(RoutePoint from, RoutePoint to, int searchType, boolean isOnline, boolean isSupportRemath,
                                      int naviType, String token, float angle, String routeId, String uid, int strategyId,
                                      boolean hasBuildOrientation, List<ViaPoint> vias) {
        this(from, to, searchType, isOnline, isSupportRemath, naviType, token, angle, routeId, uid, strategyId,
                hasBuildOrientation, vias, false, null);
    }

    /**
     * Performs no checks, so null points, tokens or vias are kept as null.
     */
    public NavigationPlanParamWrapper(RoutePoint from, RoutePoint to, int searchType, boolean isOnline, boolean isSupportRemath,
                                      int naviType, String token, float angle, String routeId, String uid, int strategyId,
                                      boolean hasBuildOrientation, List<ViaPoint> vias, boolean option, String locationCountry) {
        this.from = from;
        this.to = to;
        this.searchType = searchType;
        this.isOnline = isOnline;
        this.isSupportRemath = isSupportRemath;
        this.naviType = naviType;
        this.token = token;
        this.angle = angle;
        this.routeId = routeId;
        this.uid = uid;
        this.strategyId = strategyId;
        this.hasBuildOrientation = hasBuildOrientation;
        this.vias = vias;
        this.option = option;
        this.locationCountry = locationCountry;
    }

    /**
     * The request URL, or null when the parameters cannot make one.
     */
    public abstract String getUrl(boolean isSupportTraffic, int searchType, @Nullable DriverRouteParamReq etdParam);
}
