// Stand-in for the location SDK's listener: fixes, errors and provider status.
package com.didichuxing.bigdata.dp.locsdk;

public interface DIDILocationListener {
    void onLocationChanged(DIDILocation location);

    void onLocationError(int errNo, ErrInfo errInfo);

    /**
     * A system provider was switched on (status 1, result "enabled") or off (0, "disabled").
     */
    void onStatusUpdate(String provider, int status, String result);
}
