package navi.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Flags that navigation notes by key, such as whether a location fix was fresh enough to use.
 */
public final class FlagStore {
    private static final Map<String, String> FLAGS = new ConcurrentHashMap<>();

    private FlagStore() {
    }

    /**
     * A null key or value is not kept.
     */
    public static void put(String key, String value) {
        if (key != null && value != null) {
            FLAGS.put(key, value);
        }
    }
}
