/*
 * Supplies simulated GPS fixes for routes. A lazily created shared instance holds an index that
 * cycles through parallel coordinate and bearing arrays, and createRouteList uses those fixes to
 * seed a single selected route. applyMockLocations instead overwrites each given route's location
 * with one of two fixed points and a heading that grows by 30 on every route it handles. getRoutes
 * caches one of two single-route lists, chosen by usePrimaryRoutes.
 */
package mock.location;

import com.didichuxing.map.maprouter.sdk.base.Route;

import navigation.LocationInfo;

import java.util.ArrayList;
import java.util.List;

public class FakeGpsProvider {

    public static boolean mockEnabled = false;

    /**
     * latitudes, longitudes and bearings are read at the same index, so latitudes and bearings
     * must be at least as long as longitudes.
     */
    public double[] latitudes = new double[]{40.04621576556579D, 40.04806371048372D, 40.05033866720527D,
            40.051164038869246D, 40.050199051109615D, 40.04884393885254D, 40.05308576103073D};

    public double[] longitudes = new double[]{116.28098666667938D, 116.27944707870483D, 116.28056287765503D,
            116.2831324338913D, 116.28653347492218D, 116.29358232021332D, 116.29851758480072D};

    public float[] bearings = new float[]{0, 45, 80, 180, 275, 300, 350};

    public int nextIndex = 0;

    public boolean usePrimaryRoutes = false;
    public List<Route> primaryRoutes = null, secondaryRoutes = null;
    public boolean enabled = true;

    public static volatile FakeGpsProvider instance = null;

    /**
     * This is double-checked locking: the volatile field lets a second thread see the finished
     * instance, and the inner check stops two threads from both constructing one.
     */
    public static FakeGpsProvider getInstance() {
        if (instance == null) {
            synchronized (FakeGpsProvider.class) {
                if (instance == null) {
                    instance = new FakeGpsProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Each branch builds its list only on its first call and then returns that same list, so
     * flipping usePrimaryRoutes switches between two lists without rebuilding either one.
     */
    public List<Route> getRoutes() {
        if (usePrimaryRoutes) {
            if (primaryRoutes == null) {
                List<Route> routes = new ArrayList<Route>(2);
                Route route = new Route(0 + "", null, null);
                route.setSelected(true);
                route.setIndex(0);
                routes.add(route);
                primaryRoutes = routes;
            }
            return primaryRoutes;
        } else {
            if (secondaryRoutes == null) {
                List<Route> routes = new ArrayList<Route>(2);
                Route route = new Route(0 + "", null, null);
                route.setSelected(true);
                route.setIndex(0);
                routes.add(route);
                secondaryRoutes = routes;
            }
            return secondaryRoutes;
        }
    }

    public List<Route> applyMockLocations(List<Route> routes) {
        if (enabled) {
            long now = System.currentTimeMillis();
            for (Route route : routes) {
                LocationInfo location = new LocationInfo();
                // Since now is positive, now % 2 is 0 or 1; for example, a time ending in 7 picks
                // index 1. now is read once per call, so every route in a call gets the same
                // point.
                location.longitude = fixedLongitudes[(int) (now % 2)];
                location.latitude = fixedLatitudes[(int) (now % 2)];
                //offset is a const delta value to change heading, which is set to 30 now
                float offset = 30;
                // Starting from -1, successive routes get 0, 30, up to 330, then 360 (330 + 30 is
                // not above 360), then 0 again.
                if (currentBearing < 0 || currentBearing + offset > 360) {
                    currentBearing = 0;
                } else {
                    currentBearing = currentBearing + offset;
                }
                location.bearing = currentBearing;
                location.mode = "gps";
                location.accTime = now;
                location.accLbsTime = now;

                route.setLocation(location);
                // Debug message is built but not emitted
                String logMessage = "lbtest   setGpsLocationForPsgLocOpt  time:"
                        + location.accTime + ", direction:" + location.bearing;
            }
        }
        return routes;
    }

    public List<Route> createRouteList() {
        List<Route> routes = new ArrayList<Route>(10);
        // This goes through getInstance() rather than this, so it advances the shared instance's
        // nextIndex even when called on another object.
        Route route = new Route(0 + "", getInstance().nextLocation(), null);
        route.setSelected(true);
        route.setIndex(0);
        routes.add(route);
        return routes;
    }

    public LocationInfo nextLocation() {
        // The post-increment reads nextIndex before raising it; for example, nextIndex 8 gives
        // index 8 % 7 = 1.
        int index = (nextIndex++) % longitudes.length;
        LocationInfo location = new LocationInfo();
        location.longitude = longitudes[index];
        location.latitude = latitudes[index];
        location.bearing = bearings[index];
        location.mode = "gps";
        location.accLbsTime = System.currentTimeMillis();
        return location;
    }

    public double[] fixedLongitudes = new double[]{116.28039, 116.28171};


    public double[] fixedLatitudes = new double[]{40.04977, 40.04587};

    /**
     * A value of -1 means no heading has been set yet, and the first route that applyMockLocations
     * handles resets it to 0.
     */
    public float currentBearing = -1;

}
