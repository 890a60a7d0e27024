// Stand-in for the closed common-navigation SDK's navigator on a map
// (com.didi.common.navigation.internal.navi). It guides nothing and draws nothing: it keeps the
// route's points and, for each new position, fills the given info with whether it runs, the index
// of the nearest route point, the distance left along the route and the time.
package com.didi.common.navigation.internal.navi;

import android.location.Location;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.navigation.route.NaviInfo;

public class Navigator {
    private final List<LatLng> route = new ArrayList<>();
    private NaviInfo info;

    /** A navigator for the map; it draws nothing on it. */
    public Navigator(Map map) {
    }

    /** Sets the route's points. */
    public void setRoutePoints(List<LatLng> points) {
        route.clear();
        if (points != null) {
            route.addAll(points);
        }
    }

    /** Takes the car's new position. */
    public void updatePosition(LatLng position) {
        if (info == null || position == null) {
            return;
        }
        info.updateTime = System.currentTimeMillis();
        info.active = !route.isEmpty();
        if (route.isEmpty()) {
            return;
        }
        int nearest = 0;
        for (int i = 1; i < route.size(); i++) {
            if (distance(position, route.get(i)) < distance(position, route.get(nearest))) {
                nearest = i;
            }
        }
        double left = distance(position, route.get(nearest));
        for (int i = nearest; i + 1 < route.size(); i++) {
            left += distance(route.get(i), route.get(i + 1));
        }
        info.routeIndex = nearest;
        info.remaining = left;
    }

    /** Sets the info that each new position fills. */
    public void setNaviInfo(NaviInfo naviInfo) {
        info = naviInfo;
    }

    private static double distance(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
