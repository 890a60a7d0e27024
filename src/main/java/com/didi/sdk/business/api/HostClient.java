/*
 * Holds the settings for the analytics upload, and they are fixed once built. HostClientBuilder
 * gathers the context, both hosts and the info provider through setters that return the builder
 * for chaining. build() hands the builder to the constructor, which copies each value into a
 * public final field. Any value left unset stays null, because neither class checks it or gives it
 * a default.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/**
 * What the analytics upload is set up with: the app's context, its two hosts and who the app is.
 */
public final class HostClient {

    public final Context context;
    public final String masHost;
    public final String omegaHost;
    public final HostInfoProvider infoProvider;

    /**
     * Package-private, so code outside this package gets a HostClient only through the builder.
     * Each field is read from the builder once, here, so later setter calls on the same builder
     * leave this instance unchanged.
     */
    HostClient(HostClientBuilder builder) {
        this.context = builder.context;
        this.masHost = builder.masHost;
        this.omegaHost = builder.omegaHost;
        this.infoProvider = builder.infoProvider;
    }

    public interface HostInfoProvider {
        String companyId();

        String packageName();

        String virtualPackageName();

        String extraInfo();
    }

    public static final class HostClientBuilder {
        private Context context;
        private String masHost;
        private String omegaHost;
        private HostInfoProvider infoProvider;

        public HostClientBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public HostClientBuilder masHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public HostClientBuilder omegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public HostClientBuilder infoProvider(HostInfoProvider infoProvider) {
            this.infoProvider = infoProvider;
            return this;
        }

        public HostClient build() {
            return new HostClient(this);
        }
    }
}
