package app.navigation.factory;

import com.didi.common.map.Map;
import com.didi.common.navigation.internal.navi.etenwtheodwrtethryndupfyqzvug_2;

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
    public static etenwtheodwrtethryndupfyqzvug_2 create(Map map) {
        return new etenwtheodwrtethryndupfyqzvug_2(Objects.requireNonNull(map, "map"));
    }
}
