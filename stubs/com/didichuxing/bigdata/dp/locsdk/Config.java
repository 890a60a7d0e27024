// Stand-in for the location SDK's settings types (the SDK can't be had here): how it locates and how
// it asks for the location permission.
package com.didichuxing.bigdata.dp.locsdk;

public final class Config {

    private Config() {
    }

    public enum LocateMode {
        HIGH_ACCURATE, SAVE_POWER, GPS_ONLY
    }

    public enum LocatePermissonStrategy {
        PERMISSION_REQUEST, PERMISSION_NOT_REQUEST
    }
}
