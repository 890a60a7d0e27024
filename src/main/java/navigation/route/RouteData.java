/*
 * Mutable holder for one route's geometry and progress: points, segments, named sections, via and
 * traffic points, timestamps and counters, all read and written directly.
 */
package navigation.route;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteData {
    public static final int NO_INDEX = -1;
    public int currentSegmentIndex;
    public int routeLength;
    public String routeTitle;
    /**
     * routePoints and segments start null, unlike the other lists, so check them before use.
     */
    public ArrayList<LatLng> routePoints;
    public ArrayList<RouteSegment> segments;
    public ArrayList<RouteSectionWithName> sectionNames = new ArrayList<>();
    public ArrayList<LatLng> viaPoints = new ArrayList<>();
    public ArrayList<LatLng> trafficPoints = new ArrayList<>();
    public ArrayList<Long> timestamps = new ArrayList<>();
    public boolean reversed = false;
    public LatLng centerPoint = null;
    public int passedCount = 0;
    public int segmentCount = 0;

    public RouteData() {
        // Starts at -1, equal to NO_INDEX, so a fresh instance has no current segment.
        this.currentSegmentIndex = -1;
    }
}
