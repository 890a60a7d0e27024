package config;

import com.didi.hawiinav.core.engine.car.EngineParam;

/**
 * The navigation engine's settings, built from the SDK parameters that the app starts navigation
 * with.
 */
public class EngineConfig {
    public final EngineParam sdkParams;

    public EngineConfig(EngineParam sdkParams) {
        this.sdkParams = sdkParams;
    }
}
