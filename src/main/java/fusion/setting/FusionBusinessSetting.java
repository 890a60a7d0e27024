package fusion.setting;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * A business's settings for its pages: urls it blocks, its user agent part and headers, how it
 * rewrites urls, and where page performance is reported.
 */
public interface FusionBusinessSetting {
    boolean shouldIntercept(Context context, String url);

    void reportPerformance(String url, JSONObject performance);

    String getUserAgent();

    Map<String, String> getHeaders();

    /** A null answer keeps the url. */
    String rewriteUrl(String url);
}
