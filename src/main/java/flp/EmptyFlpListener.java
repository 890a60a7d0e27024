/*
 * A FusionLocationProvider whose lifecycle and tuning methods do nothing: it keeps one listener,
 * stores the value given to setTimeout for getState, installs the logger on FlpUtils, and forwards
 * each incoming Location as a copy whose longitude and latitude are converted by
 * CoordinateUtils.transform.
 */
package flp;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Build;

import com.didi.flp.utils.FlpUtils;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;
import geo.CoordinateUtils;
import renbelia.LogProxy;

import java.util.Map;

public class EmptyFlpListener extends FusionLocationProvider {
    /**
     * Only one listener is held; each addLocationListener call replaces the previous one, and
     * while it is null onLocation drops every location.
     */
    public FusionListener locationListener;
    /**
     * Stays -1 until setTimeout stores a value; getState returns it.
     */
    public int fusionState = -1;

    @Override
    public void start() {

    }

    @Override
    public boolean isRunning() {
        // Reports not running at any time, since start does nothing.
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void clearCache() {

    }

    @Override
    public void setAccuracy(int accuracy) {

    }

    @Override
    public void setRefreshInterval(long interval) {
        
    }

    @Override
    public void setPriority(int priority) {

    }

    @Override
    public void setTimeout(int state) {
      this.fusionState = state;
    }

    @Override
    public void addLocationListener(FusionListener flpListener) {
        this.locationListener = flpListener;
    }

    @Override
    public void setLinkInfo(VDRLinkInfo linkInfo) {

    }

    @Override
    public VDRLinkInfo getLinkInfo() {
        // setLinkInfo discards its argument, so callers get null here.
        return null;
    }

    @Override
    public int getState() {
        return fusionState;
    }

    @Override
    public void setFilter(String pkg) {

    }

    @Override
    public void addListener(LocationLogger listener) {
        // Assigns the logger on the FlpUtils class rather than on this instance, so it replaces
        // the logger for every user of that field.
        FlpUtils.logger = listener;

    }

    @Override
    public void setMode(int mode) {

    }

    @Override
    public void setTrajectory(GeoPoint[] trajectoryPoints) {
    }

    @Override
    public void setLocation(Location location) {

    }

    @Override
    public void onEvent(long eventCode, String jsonData) {


    }

    @Override
    public void onRawData(byte[] rawData) {

    }

    @Override
    public void onTimestamps(long[] timestamps, long nanoTimeBase) {

    }

    @Override
    public void setLocationCallback(BatchLocationSource.LocationCallback callback) {

    }

    @Override
    public void onError(int errorCode, String errorMessage, String stackTrace) {

    }

    @Override
    public void setInterval(int max) {

    }

    @Override
    public void onWifiLocation(DidiWifiLocation wifiLocation) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onLocation(Location location) {
        if (locationListener != null) {
            Location newLocation = null;
            // On API level 25 and below the copy is guarded: a failing copy constructor is logged
            // through LogProxy and the location is skipped; on newer levels an exception goes to
            // the caller.
            if (Build.VERSION.SDK_INT <= 25) {
                try {
                    newLocation = new Location(location);
                } catch (Exception e) {
                    LogProxy.getInstance().logDebug("cloneLocation fail:" + e.getMessage());
                }
            } else {
                newLocation = new Location(location);
            }
            // Working on a copy keeps the caller's Location unchanged by the coordinate
            // conversion.
            if (newLocation != null) {
                //纠偏
                double[] gcj02Location = CoordinateUtils.transform(newLocation.getLongitude(), newLocation.getLatitude(), newLocation.getAltitude());
                newLocation.setLongitude(gcj02Location[0]);
                newLocation.setLatitude(gcj02Location[1]);
                locationListener.onLocationChanged(newLocation);
            }
        }
    }

    @Override
    public void onGpsStatusChanged(GpsStatus gpsStatus, long typeMask) {

    }

    @Override
    public void onGnssStatusChanged(GnssStatus status, long typeMask) {

    }

    @Override
    public void onConfigChanged(boolean network, Map<String, String> configs) {

    }

}
