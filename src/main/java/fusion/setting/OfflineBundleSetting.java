package fusion.setting;

import hybrid.cache.ResourceInterceptor;

/**
 * A page's own offline bundle, used in place of the engine's.
 */
public interface OfflineBundleSetting {
    boolean isOfflineResource(String url);

    ResourceInterceptor getInterceptor();
}
