// Stand-in for the location SDK's manager (the SDK's fusion engine, Wi-Fi/cell location and
// dead reckoning can't be had here): it hands each request on to the system
// android.location.LocationManager, GPS and network providers, and turns their fixes into
// DIDILocation for the listeners.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DIDILocationManager {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static DIDILocationManager instance;

    private final LocationManager system;
    private final Map<DIDILocationListener, List<LocationListener>> registrations = new HashMap<>();
    private volatile DIDILocation lastLocation;

    private DIDILocationManager(Context context) {
        system = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized DIDILocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new DIDILocationManager(context);
        }
        return instance;
    }

    public static DIDILocationManager getManager(Context context) {
        return getInstance(context);
    }

    /** A fresh option with the defaults, for the caller to adjust and pass back. */
    public DIDILocationUpdateOption getUpdateOption() {
        return new DIDILocationUpdateOption();
    }

    /**
     * Registers the listener with each system provider at the option's interval, on the main
     * looper; a listener already registered keeps its first request. Returns 0, or
     * NavigationLocateError.ERROR_LOCATION_DISABLED (also handed to onLocationError) when every
     * provider is off; the registration stays, so fixes come once one is switched on.
     */
    public synchronized int requestLocationUpdates(final DIDILocationListener listener, DIDILocationUpdateOption option) {
        if (registrations.containsKey(listener)) {
            return 0;
        }
        List<LocationListener> transports = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (!system.getAllProviders().contains(provider)) {
                continue;
            }
            LocationListener transport = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(remember(location));
                }

                @Override
                public void onProviderEnabled(String p) {
                    listener.onStatusUpdate(p, 1, "enabled");
                }

                @Override
                public void onProviderDisabled(String p) {
                    listener.onStatusUpdate(p, 0, "disabled");
                }
            };
            system.requestLocationUpdates(provider, option.intervalMode.intervalMs, 0f, transport, Looper.getMainLooper());
            transports.add(transport);
        }
        registrations.put(listener, transports);
        for (String provider : PROVIDERS) {
            if (system.isProviderEnabled(provider)) {
                return 0;
            }
        }
        int errNo = NavigationLocateError.ERROR_LOCATION_DISABLED;
        listener.onLocationError(errNo, new ErrInfo(errNo));
        return errNo;
    }

    public synchronized void removeLocationUpdates(DIDILocationListener listener) {
        List<LocationListener> transports = registrations.remove(listener);
        if (transports != null) {
            for (LocationListener transport : transports) {
                system.removeUpdates(transport);
            }
        }
    }

    /**
     * The last fix delivered to a listener; before any, the system's last known fix, GPS first.
     */
    public DIDILocation getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        for (String provider : PROVIDERS) {
            Location location = system.getLastKnownLocation(provider);
            if (location != null) {
                return new DIDILocation(location, location.getTime());
            }
        }
        return null;
    }

    public DIDILocation getLastLocation() {
        return getLastKnownLocation();
    }

    /** Dead reckoning (VDR) is the SDK's own engine, which the stand-in does not have. */
    public boolean isVdrEnabled() {
        return false;
    }

    private DIDILocation remember(Location location) {
        DIDILocation fix = new DIDILocation(location, System.currentTimeMillis());
        lastLocation = fix;
        DIDILocBusinessHelper.getInstance().update(fix);
        return fix;
    }
}
