// Stand-in for the fused-location SDK's V3 provider (com.didi.flp.v3), whose fusion runs in a native
// dead-reckoning engine that can't be had here. It keeps its state and settings and hands each
// system fix on to the listener unchanged; it fuses nothing.
package com.didi.flp.v3;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.flp.utils.FlpUtils;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.Map;

import flp.BatchLocationSource;
import flp.FusionListener;
import flp.FusionLocationProvider;
import flp.LocationLogger;

public class FusionLocationProviderV3 extends FusionLocationProvider {
    private final Context context;
    private int state = STATE_IDLE;
    private int mode = MODE_NONE;
    private VDRLinkInfo linkInfo;
    private FusionListener listener;

    public FusionLocationProviderV3(Context context) {
        this.context = context;
    }

    @Override public void start() { state = STATE_RUNNING; }
    @Override public void stop() { state = STATE_STOPPED; }
    @Override public int getState() { return state; }
    @Override public boolean isRunning() { return state == STATE_RUNNING; }
    @Override public void setLocationCallback(BatchLocationSource.LocationCallback callback) { }
    @Override public void onConfigChanged(boolean b, Map<String, String> config) { }
    @Override public void reset() { state = STATE_IDLE; }
    @Override public void clearCache() { }
    @Override public void setMode(int mode) { this.mode = mode; }
    @Override public void setLocation(Location location) { }
    @Override public void setPriority(int priority) { }
    @Override public void setInterval(int interval) { }
    @Override public void setRefreshInterval(long refreshInterval) { }
    @Override public void setAccuracy(int accuracy) { }
    @Override public void setTimeout(int timeout) { }
    @Override public void setFilter(String filter) { }
    @Override public VDRLinkInfo getLinkInfo() { return linkInfo; }
    @Override public void setTrajectory(GeoPoint[] trajectory) { }
    @Override public void setLinkInfo(VDRLinkInfo linkInfo) { this.linkInfo = linkInfo; }
    @Override public void addListener(LocationLogger locationLogger) { FlpUtils.logger = locationLogger; }
    @Override public void addLocationListener(FusionListener listener) { this.listener = listener; }
    @Override public void onGnssStatusChanged(GnssStatus status, long time) { }
    @Override public void onGpsStatusChanged(GpsStatus status, long time) { }
    @Override public void onError(int errorCode, String msg, String channel) { }
    @Override public void onRawData(byte[] bytes) { }

    @Override
    public void onLocation(Location location) {
        FusionListener l = listener;
        if (l != null && state == STATE_RUNNING) {
            l.onLocationChanged(location);
        }
    }

    @Override public void onWifiLocation(DidiWifiLocation didiWifiLocation) { }
    @Override public void onTimestamps(long[] timestamps, long time) { }
    @Override public void onEvent(long event, String params) { }
}
