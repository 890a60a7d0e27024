package fusion.setting;

import java.util.Set;

import hybrid.cache.ResourceInterceptor;
import webview.WebView2;

/**
 * A page's own resource settings, which FusionSettingSupervisor puts over the engine's: a null
 * answer leaves the engine's.
 */
public interface ResourceSetting {
    ResourceInterceptor getInterceptor();

    Boolean shouldRemind();

    Boolean shouldIntercept(WebView2 view, String url);

    Set<String> getCacheMimeTypes();

    Set<String> getDefaultMimeTypes();
}
