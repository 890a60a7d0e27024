// Stand-in for the location SDK's value cache (the SDK can't be had here): a value read from a slow
// system service is kept for a short while, so repeated reads on the main thread don't call the
// service again.
package com.didichuxing.bigdata.dp.locsdk;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AnrCacheValueManager {

    static final long MAX_AGE_MILLIS = 3000;

    private static final AnrCacheValueManager INSTANCE = new AnrCacheValueManager();

    private final Map<String, Object[]> values = new ConcurrentHashMap<>();

    public static AnrCacheValueManager getInstance() {
        return INSTANCE;
    }

    public boolean hasCache(String key) {
        Object[] entry = values.get(key);
        return entry != null && SystemClock.elapsedRealtime() - (Long) entry[1] < MAX_AGE_MILLIS;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        return hasCache(key) ? (T) values.get(key)[0] : defaultValue;
    }

    public void putValue(String key, Object value) {
        values.put(key, new Object[]{value, SystemClock.elapsedRealtime()});
    }
}
