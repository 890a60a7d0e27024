/*
 * Process-wide singleton, created lazily through the Holder class, that reports whether a location
 * provider is enabled. Each answer is read from, or stored into, AnrCacheValueManager under a key
 * built from the provider name, so the system LocationManager is queried only when no cached value
 * exists. The manager is held through a WeakReference and fetched again when it has been cleared
 * or after a query threw.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.peltelin.driver.util.HookUtil;

import java.lang.ref.WeakReference;

public class LocationManagerWrapper {
    public WeakReference<LocationManager> managerRef;

    private LocationManagerWrapper() {
    }

    public static LocationManagerWrapper getInstance() {
        return Holder.getInstance();
    }

    /**
     * Synchronized so the managerRef updates and the check-then-store on the cache do not
     * interleave between threads.
     */
    public synchronized boolean isProviderEnabled(@NonNull Context context, @NonNull String provider) {
        String key;
        boolean enabled = false;
        // For provider "gps" the key is "LocationManagerWrapper_isProviderEnabled_gps", so each
        // provider has its own cached answer.
        key = "LocationManagerWrapper_isProviderEnabled_" + provider;
        LocationManager manager = null;
        if (AnrCacheValueManager.getInstance().hasCache(key)) {
            return AnrCacheValueManager.getInstance().getValue(key, Boolean.FALSE).booleanValue();
        } else {
            if (managerRef != null) {
                manager = managerRef.get();
            }
            if (manager == null) {
                manager = (LocationManager) HookUtil.getSystemService2(context, "location");
                managerRef = new WeakReference<>(manager);
            }

            if (manager != null) {
                try {
                    enabled = manager.isProviderEnabled(provider);
                } catch (Exception exception) {
                    LogHelper.logException(exception);
                    exception.printStackTrace();
                    // After a failure the reference is dropped so the next uncached call fetches a
                    // fresh manager, while false is still cached below.
                    if (managerRef != null) {
                        managerRef.clear();
                        managerRef = null;
                    }
                    enabled = false;
                }
            }
            // A false result is cached even when no manager could be obtained.
            AnrCacheValueManager.getInstance().putValue(key, enabled);
            return enabled;
        }
    }

    public static class Holder {

        public static final LocationManagerWrapper INSTANCE = new LocationManagerWrapper();

        private Holder() {
        }

        public static LocationManagerWrapper getInstance() {
            return LocationManagerWrapper.Holder.INSTANCE;
        }
    }
}
