/*
 * Defines the abstract fused-location engine as a process-wide singleton. Callers obtain it
 * through getInstance, configure it with the setters, start and stop it, and push raw inputs (GNSS
 * status, raw bytes, locations, Wi-Fi fixes, timestamps, events) through the on* methods. Results
 * leave through the registered listeners. Which concrete subclass backs the singleton is decided
 * by ApolloProxy's isV3Enabled flag on the first getInstance call.
 */
package flp;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.flp.utils.ApolloProxy;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;

import java.util.Map;

/**
 * @description: FLP 融合定位对外抽象
 */
public abstract class FusionLocationProvider {

    /**
     * STATE_IDLE and STATE_STOPPED share the value 0, so a getState result of 0 matches either
     * name.
     */
    public static final int STATE_IDLE = 0, STATE_STARTED = 2, STATE_RUNNING = 1, STATE_STOPPED = 0, STATE_PAUSED = 4;

    public static final int MODE_NONE = 0, MODE_FUSED = 1, MODE_GPS = 2, MODE_WIFI = 3, MODE_TRACKING = 5, MODE_HYBRID = 6;

    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    public static volatile FusionLocationProvider instance;

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the second check
     * stops two racing threads from each building one. The V3-or-empty choice is made once, so
     * later changes to the flag do not replace an existing instance. The context is passed on only
     * in the V3 branch.
     */
    public static FusionLocationProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (FusionLocationProvider.class) {
                if (instance == null) {
                    if (ApolloProxy.getInstance().isV3Enabled()) {
                        instance = new com.didi.flp.v3.FusionLocationProviderV3(context);
                        LogHelper.INSTANCE.logDebug("[FusionLocationProvider] getInstance => v3");
                    } else {
                        instance = new EmptyFlpListener();
                        LogHelper.INSTANCE.logDebug("[FusionLocationProvider] getInstance => Default");
                    }
                }
            }
        }
        return instance;
    }

    public abstract void start();

    @Deprecated
    public abstract void setLocationCallback(BatchLocationSource.LocationCallback callback);

    public abstract void stop();

    public abstract int getState();

    public abstract boolean isRunning();

    public abstract void onConfigChanged(boolean b, Map<String, String> config);

    public abstract void reset();

    public abstract void clearCache();

    public abstract void setMode(int mode);

    public abstract void setLocation(Location location);

    public abstract void setPriority(int priority);

    public abstract void setInterval(int interval);

    public abstract void setRefreshInterval(long refreshInterval);

    public abstract void setAccuracy(int accuracy);

    public abstract void setTimeout(int timeout);

    public abstract void setFilter(String filter);

    public abstract VDRLinkInfo getLinkInfo();

    public abstract void setTrajectory(GeoPoint[] trajectory);

    public abstract void setLinkInfo(VDRLinkInfo linkInfo);

    public abstract void addListener(LocationLogger locationLogger);

    public abstract void addLocationListener(FusionListener locationLogger);

    public abstract void onGnssStatusChanged(GnssStatus status, long time);

    public abstract void onGpsStatusChanged(GpsStatus status, long time);

    public abstract void onError(int errorCode, String msg, String channel);

    public abstract void onRawData(byte[] bytes);

    public abstract void onLocation(Location location);

    public abstract void onWifiLocation(DidiWifiLocation didiWifiLocation);

    public abstract void onTimestamps(long[] timestamps, long time);

    public abstract void onEvent(long event, String params);
}
