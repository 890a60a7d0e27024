// Stand-in for the location SDK's business cache: the last fix DIDILocationManager delivered.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocBusinessHelper {
    private static final DIDILocBusinessHelper INSTANCE = new DIDILocBusinessHelper();

    private volatile DIDILocation lastLocation;

    public static DIDILocBusinessHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The cached fix, or null before the first; the stand-in keeps one cache, whatever the
     * argument.
     */
    public DIDILocation getCachedLocation(int type) {
        return lastLocation;
    }

    void update(DIDILocation location) {
        lastLocation = location;
    }
}
