package app.navigation.factory;

import com.didi.common.map.Map;
import com.didi.common.navigation.internal.navi.Navigator;

import java.util.Objects;

/**
 * Creates the navigator that works on a map.
 */
public final class NavigatorFactory {

    private NavigatorFactory() {
    }

    /**
     * Throws NullPointerException for a null map.
     */
    public static Navigator create(Map map) {
        return new Navigator(Objects.requireNonNull(map, "map"));
    }
}
