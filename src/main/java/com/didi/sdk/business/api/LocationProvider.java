package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import app.memory.MemoryCollector;

import com.didi.sdk.foundation.location.CityIdUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.ErrInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The driver's position, from the location SDK, and city, from {@link CityIdUtil}. Updates are
 * requested from the SDK once, on {@link #start} or the first {@link #requestLocation}, and each
 * fix goes to every registered callback.
 */
public final class LocationProvider {

    public static final LocationProvider instance = new LocationProvider();

    private final Set<LocationCallbacks.LocationCallback> callbacks = new CopyOnWriteArraySet<>();
    private volatile LocationInfo locationInfo;
    private boolean requested;

    private final DIDILocationListener listener = new DIDILocationListener() {
        @Override
        public void onLocationChanged(DIDILocation location) {
            LocationCallbacks.LocationEvent event = new LocationCallbacks.LocationEvent(location);
            for (LocationCallbacks.LocationCallback callback : callbacks) {
                callback.onLocationChanged(event);
            }
            // GPS fix times drive the memory sampling of the order being served
            if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                MemoryCollector.onGpsTimestamp(location.getTime());
            }
        }

        // The callbacks take fixes only; errors and provider changes leave the last fix as it is.
        @Override
        public void onLocationError(int errNo, ErrInfo errInfo) {
        }

        @Override
        public void onStatusUpdate(String provider, int status, String result) {
        }
    };

    public static LocationProvider getInstance() {
        return instance;
    }

    private static Context context() {
        return BusinessApiProvider.getInstance().getAppContext();
    }

    public void start(LocationConfig config) {
        locationInfo = new LocationInfo(config);
        requestUpdates();
    }

    /**
     * The callback stays registered and gets every later fix; registering it again changes
     * nothing.
     */
    public void requestLocation(LocationCallbacks.LocationCallback callback) {
        callbacks.add(callback);
        requestUpdates();
    }

    synchronized void requestUpdates() {
        if (!requested) {
            requested = true;
            MemoryCollector.refreshCollectParams();
            DIDILocationManager manager = DIDILocationManager.getInstance(context());
            manager.requestLocationUpdates(listener, manager.getUpdateOption());
        }
    }

    /**
     * Null until {@link #start}.
     */
    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    /**
     * The last fix, or null before the first.
     */
    public DIDILocation getLastLocation() {
        return DIDILocationManager.getInstance(context()).getLastKnownLocation();
    }

    /** 0 before the first fix. */
    public double getLat() {
        DIDILocation location = getLastLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLng() {
        DIDILocation location = getLastLocation();
        return location == null ? 0 : location.getLongitude();
    }

    /** "" while no city is known. */
    public String getCityId() {
        return CityIdUtil.getInstance().getCityId2();
    }

    /**
     * The device's location mode, Settings.Secure.LOCATION_MODE_OFF (0) when location is off.
     */
    public int getLocationMode() {
        return Settings.Secure.getInt(context().getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF);
    }

    /**
     * After the first fix, where the city of a fix is looked up: the host and path of the started
     * config's city settings. Null before the first fix; the address is null before a start.
     */
    public LocationResult getLocationResult() {
        if (getLastLocation() == null) {
            return null;
        }
        LocationInfo info = locationInfo;
        LocationConfig.Provider provider = info == null ? null : info.getConfig().provider;
        LocationConfig.Provider.CityUpdateProvider city = provider == null ? null : provider.getCityUpdateProvider();
        return new LocationResult(city == null ? null : new Address(new Detail(city.getBaseHost(), city.getPath(), false)));
    }

    public static final class LocationResult {
        public final Address address;

        LocationResult(Address address) {
            this.address = address;
        }
    }

    public static final class Address {
        public final Detail detail;

        Address(Detail detail) {
            this.detail = detail;
        }
    }

    /** The city lookup's server; the city settings ask for no county, so none is asked for. */
    public static final class Detail {
        public final String baseUrl;
        public final String path;
        public final boolean isCountyNeeded;

        Detail(String baseUrl, String path, boolean isCountyNeeded) {
            this.baseUrl = baseUrl;
            this.path = path;
            this.isCountyNeeded = isCountyNeeded;
        }
    }
}
