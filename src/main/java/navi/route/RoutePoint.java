/*
 * Holds a route point's location, anchor, name, type, order and index, plus a flag byte and an
 * optional reference to route node data.
 */
package navi.route;

import com.didi.map.core.point.GeoPoint;

public class RoutePoint {

    public static final byte FLAG_SET = 1;

    public static final byte POINT_TYPE_NONE = 0;

    public static final int PRIORITY_LEVEL = 5;


    public GeoPoint location;

    /**
     * Defaults to 1, the same value as NaviEnvironment.POINT_TYPE_DESTINATION.
     */
    public int pointType = 1;

    public String name = "";

    public int order;

    public int pointIndex;

    public GeoPoint anchor;

    public byte flag;


    public app.persist.RouteNode route;


    public RoutePoint() {
    }

    /**
     * Keeps only the result of params.getRoute() and sets flag to POINT_TYPE_NONE (0); every other
     * field keeps its default.
     */
    public RoutePoint(app.persist.RouteNode params) {
        this.route = params.getRoute();
        this.flag = POINT_TYPE_NONE;
    }


}
