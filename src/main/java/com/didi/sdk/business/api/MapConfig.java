/*
 * Carries the map service's settings as one object, exposed through the MapServiceApi.Settings
 * interface. Builder gathers the application, source type and driver info provider through setters
 * that return the builder for chaining. build() copies them into final fields. A value never set
 * stays null, since nothing here checks it or supplies a default.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * What {@link MapService#init} sets the map up with: the settings of the app's map service.
 */
public final class MapConfig implements MapServiceApi.Settings {

    public final Application application;
    public final SourceType sourceType;
    public final DriverInfoProvider driverInfoProvider;

    /**
     * Package-private, so outside this package a MapConfig comes only from Builder. Each value is
     * copied at build time, so later setter calls on that builder do not change this instance.
     */
    MapConfig(Builder builder) {
        this.application = builder.application;
        this.sourceType = builder.sourceType;
        this.driverInfoProvider = builder.driverInfoProvider;
    }

    /** The driver as the map's place search knows him, made on each call. */
    public interface DriverInfoProvider {
        SugDriverInfo getDriverInfo();
    }

    public static final class Builder {
        private Application application;
        private SourceType sourceType;
        private DriverInfoProvider driverInfoProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setDriverInfoProvider(DriverInfoProvider driverInfoProvider) {
            this.driverInfoProvider = driverInfoProvider;
            return this;
        }

        public MapConfig build() {
            return new MapConfig(this);
        }
    }
}
