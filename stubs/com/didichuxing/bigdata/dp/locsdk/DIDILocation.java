// Stand-in for the location SDK's fix (the SDK's own fusion engine can't be had here): it wraps an
// android.location.Location from the system LocationManager. Callers read some values under
// two names; each is listed.
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

public class DIDILocation {
    /** Source names of the SDK's dead-reckoning (VDR) fixes, which the stand-in never makes. */
    public static final String SOURCE_VDR = "vdr";
    public static final String SOURCE_VDR_ALT = "didi_vdr";

    private final Location location;
    private final long localTime;

    DIDILocation(Location location, long localTime) {
        this.location = location;
        this.localTime = localTime;
    }

    public static double distanceBetween(DIDILocation a, DIDILocation b) {
        return a.location.distanceTo(b.location);
    }

    public double getLatitude() { return location.getLatitude(); }
    public double getLat() { return location.getLatitude(); }

    public double getLongitude() { return location.getLongitude(); }
    public double getLng() { return location.getLongitude(); }

    public double getAltitude() { return location.getAltitude(); }

    public float getBearing() { return location.getBearing(); }
    public float getDirection() { return location.getBearing(); }

    public float getSpeed() { return location.getSpeed(); }

    public float getAccuracy() { return location.getAccuracy(); }

    /** The fix's own time, epoch milliseconds. */
    public long getTime() { return location.getTime(); }

    /** When this device received the fix, epoch milliseconds. */
    public long getLocalTime() { return localTime; }

    /** Where the fix came from: the system provider's name. */
    public String getProvider() { return location.getProvider(); }

    /**
     * 0 is WGS-84, what the system providers give; above 0 is the national (GCJ-02) datum, which
     * the stand-in does not convert to.
     */
    public int getCoordinateType() { return 0; }

    /**
     * A usable fix: coordinates in range, not NaN and not exactly (0,0).
     */
    public boolean isValid() {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && !(lat == 0 && lng == 0);
    }

    @Override
    public String toString() {
        return "DIDILocation{" + location + ", localTime=" + localTime + '}';
    }
}
