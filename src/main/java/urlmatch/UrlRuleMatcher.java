package urlmatch;

import android.net.Uri;

/**
 * Whether a URL falls under a config key: "*" takes every URL, any other key the URL whose
 * authority and path, path or authority it is.
 */
public final class UrlRuleMatcher {

    public static final String MATCH_ALL = "*";

    private UrlRuleMatcher() {
    }

    public static boolean matches(String rule, Uri uri) {
        if (rule == null || uri == null) {
            return false;
        }
        if (MATCH_ALL.equals(rule)) {
            return true;
        }
        String authority = uri.getAuthority();
        String path = uri.getPath();
        return rule.equals(authority + path) || rule.equals(path) || rule.equals(authority);
    }
}
