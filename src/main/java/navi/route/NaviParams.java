package navi.route;

import com.didi.hawiinav.core.engine.car.EngineParam;
import com.didi.hawiinav.core.engine.car.NaviConfig;

/**
 * What the app starts car navigation with: the engine's config, the SDK parameters and whether
 * offline navigation is allowed.
 */
public class NaviParams {
    public NaviConfig config;
    public EngineParam sdkParams;
    public boolean offlineEnabled;

    public NaviConfig getConfig() {
        return config;
    }

    public EngineParam getSdkParams() {
        return sdkParams;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }
}
