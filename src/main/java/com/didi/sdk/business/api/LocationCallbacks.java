package com.didi.sdk.business.api;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

/**
 * The callbacks of {@link LocationProvider} and of the city lookup.
 */
public interface LocationCallbacks {

    /** Gets every fix once {@link LocationProvider#requestLocation} has registered it. */
    abstract class LocationCallback {
        public abstract void onLocationChanged(LocationEvent event);
    }

    final class LocationEvent {
        public final DIDILocation location;

        public LocationEvent(DIDILocation location) {
            this.location = location;
        }
    }

    /** The result of one city lookup. */
    interface CityCallback {
        void onCityResolved(String cityId);

        void onCityResolveFailed();
    }

    /** Told when the driver's city changes. */
    interface CityListener {
        void onCityChanged(String cityId);
    }
}
