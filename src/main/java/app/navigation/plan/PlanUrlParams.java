/*
 * Static helpers that each append query pairs to a shared StringBuffer, so a URL is built by
 * calling them in turn on one buffer. Every pair starts with "&", which leaves the base URL and
 * its first separator to the caller. Free text such as the plan source, point names and vehicle
 * model goes through Uri.encode. Numbers, flags and ddfp are appended as they are.
 */
package app.navigation.plan;

import android.net.Uri;
import android.text.TextUtils;

import app.navigation.point.RoutePoint;

/**
 * Appends the route plan request's query parameters, each led by "&".
 */
public final class PlanUrlParams {

    private PlanUrlParams() {
    }

    public static void appendPlanSource(StringBuffer sb, String planSource) {
        if (!TextUtils.isEmpty(planSource)) {
            sb.append("&plan_source=").append(Uri.encode(planSource));
        }
    }

    /**
     * searchType plays no part in what is appended.
     */
    public static void appendFrom(StringBuffer sb, RoutePoint from, int searchType) {
        appendPoint(sb, "from", from);
    }

    public static void appendTo(StringBuffer sb, RoutePoint to, int searchType) {
        appendPoint(sb, "to", to);
    }

    /**
     * The point's coordinates when it has a point, and its name when it has one.
     */
    private static void appendPoint(StringBuffer sb, String prefix, RoutePoint p) {
        // The point must not be null. With prefix "from" and a point at 39.9, 116.3, this writes
        // "&fromlat=39.9&fromlng=116.3".
        if (p.point != null) {
            sb.append('&').append(prefix).append("lat=").append(p.point.latitude)
                    .append('&').append(prefix).append("lng=").append(p.point.longitude);
        }
        // A point with neither coordinates nor a name adds nothing.
        if (!TextUtils.isEmpty(p.name)) {
            sb.append('&').append(prefix).append("name=").append(Uri.encode(p.name));
        }
    }

    public static void appendFixedParams(StringBuffer sb) {
        sb.append("&os=android");
    }

    public static void appendOnlineFlags(StringBuffer sb, boolean isOnline, boolean isSupportRemath) {
        // Booleans are written as 1 or 0, so online true and remath false give
        // "&online=1&remath=0".
        sb.append("&online=").append(isOnline ? 1 : 0).append("&remath=").append(isSupportRemath ? 1 : 0);
    }

    public static void appendNaviType(StringBuffer sb, int naviType, int searchType) {
        sb.append("&navitype=").append(naviType).append("&searchtype=").append(searchType);
    }

    /**
     * The car's heading goes only with a plan that is built with orientation.
     */
    public static void appendOrientation(StringBuffer sb, boolean hasBuildOrientation, int planType, float angle) {
        if (hasBuildOrientation) {
            // The float goes through its text form, so an angle of 90 is written as "90.0".
            sb.append("&angle=").append(angle).append("&plantype=").append(planType);
        }
    }

    public static void appendVehicleModel(StringBuffer sb, String vehicleModel) {
        if (!TextUtils.isEmpty(vehicleModel)) {
            sb.append("&vehicle=").append(Uri.encode(vehicleModel));
        }
    }

    public static void appendDdfp(StringBuffer sb, String ddfp) {
        // Appended even when empty; a null ddfp becomes the text "null".
        sb.append("&ddfp=").append(ddfp);
    }
}
