/*
 * Keeps a navigator built from the given map and rebuilds it whenever the map's vendor changes.
 * The constructor builds the first navigator and, for a non-null map, registers a listener that
 * rebuilds through bindMap. A failed build leaves the navigator null. Each forwarding method does
 * nothing while the navigator is null.
 */
package app.navigation.route;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;

import java.util.List;

public class MapNaviController {

    public com.didi.common.navigation.internal.navi.Navigator navigator;

    public MapNaviController(Map map) {
        createNavigator(map);
        if (map != null) {
            // Recreate the navigator whenever the map vendor changes
            map.addOnVendorChangeListener(new Map.OnVendorChangeListener() {
                @Override
                public void onVendorChanged(MapVendor vendor) {
                    MapNaviController.bindMap(MapNaviController.this, map);
                }
            });
        }
    }

    public static void bindMap(MapNaviController controller, Map map) {
        controller.createNavigator(map);
    }

    public com.didi.common.navigation.internal.navi.Navigator getNavigator() {
        return navigator;
    }

    public final void createNavigator(Map map) {
        try {
            navigator = app.navigation.factory.NavigatorFactory.create(map);
        } catch (Exception ignored) {
            // Any factory exception is swallowed and the field is set to null, so a failed rebuild
            // after a vendor change also drops the navigator that was working before.
            navigator = null;
        }
    }

    public void setRoutePoints(List<LatLng> list) {
        if (navigator != null) {
            navigator.setRoutePoints(list);
        }
    }

    public void updatePosition(LatLng position) {
        if (navigator != null) {
            navigator.updatePosition(position);
        }
    }

    /**
     * Route points and listeners reach only the current navigator; this class keeps no copy, so
     * after a vendor-change rebuild they are not re-applied.
     */
    public void setListener(NaviInfo listener) {
        if (navigator != null) {
            navigator.setNaviInfo(listener);
        }
    }

}
