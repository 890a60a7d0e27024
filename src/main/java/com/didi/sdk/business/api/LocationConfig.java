package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * What {@link LocationProvider#start} is started with: who locates, and how the city of a fix is
 * looked up and kept.
 */
public final class LocationConfig {

    public final Context context;
    public final SourceType sourceType;
    public final String bizType;
    public final boolean debug;
    public final String key;
    public final Provider provider;

    LocationConfig(Builder builder) {
        this.context = builder.context;
        this.sourceType = builder.sourceType;
        this.bizType = builder.bizType;
        this.debug = builder.debug;
        this.key = builder.key;
        this.provider = builder.provider;
    }

    /**
     * The city settings of the provider, or null without a provider or its city settings.
     */
    public CityConfig getCityConfig() {
        Provider.CityUpdateProvider city = provider == null ? null : provider.getCityUpdateProvider();
        return city == null ? null : new CityConfig(city);
    }

    /** The app's state and city settings, read on every call. */
    public interface Provider {
        boolean isServing();

        boolean isOnline();

        CityUpdateProvider getCityUpdateProvider();

        interface CityUpdateProvider {
            /** How long a looked-up city stays valid, in ms. */
            long getInterval();

            /** The server path and host of the city lookup. */
            String getPath();

            String getBaseHost();

            boolean isEnabled();

            int getMaxRetryCount();
        }
    }

    public static final class CityConfig {
        private final Provider.CityUpdateProvider city;

        CityConfig(Provider.CityUpdateProvider city) {
            this.city = city;
        }

        public long getExpireMillis() {
            return city.getInterval();
        }

        public int getRetryCount() {
            return city.getMaxRetryCount();
        }
    }

    public static final class Builder {
        private Context context;
        private SourceType sourceType;
        private String bizType;
        private boolean debug;
        private String key;
        private Provider provider;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder sourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder bizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder provider(Provider provider) {
            this.provider = provider;
            return this;
        }

        public LocationConfig build() {
            return new LocationConfig(this);
        }
    }
}
