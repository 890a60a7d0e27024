package com.didi.flp.utils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;

import flp.FlpConfigKeys;
import renbelia.VdrConstants;

/**
 * The fused-location module's remote toggles.
 */
public final class ApolloProxy {

    private static final ApolloProxy INSTANCE = new ApolloProxy();

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the driver's V3 fusion strategy is on.
     */
    public boolean isV3Enabled() {
        return Apollo.getToggle(FlpConfigKeys.V3_STRATEGY_DRIVER_KEY).isEnable();
    }

    /**
     * The VDR engine's settings, from the ESKF experiment's parameters: use_gnss and is_84 (1 is
     * on) and fusion_version.
     */
    public Config getConfig() {
        IExperiment params = Apollo.getToggle(VdrConstants.MAP_LOC_DUID_ESKF_EXPERIMENT_KEY).getExperiment();
        return new Config(params.getParam("use_gnss", 0) == 1, params.getParam("fusion_version", 0),
                params.getParam("is_84", 0) == 1);
    }

    /** The VDR engine's settings. */
    public static final class Config {
        private final boolean useGnss;
        private final int fusionVersion;
        private final boolean is84;

        Config(boolean useGnss, int fusionVersion, boolean is84) {
            this.useGnss = useGnss;
            this.fusionVersion = fusionVersion;
            this.is84 = is84;
        }

        public boolean isUseGnss() {
            return useGnss;
        }

        public int getFusionVersion() {
            return fusionVersion;
        }

        /** Whether fixes are in WGS-84 rather than the map's datum. */
        public boolean is84() {
            return is84;
        }
    }
}
