/*
 * Process-wide static holder for language code strings, a settable LanguageProvider, and one
 * shared map of extra settings that setExtras replaces wholesale and getExtras hands out directly.
 */
package config;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public static final String LANG_PT = "portugal";
    public static final String LANG_ZH_HK = "zh-HK";
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_TW = "zh-TW";

    public static LanguageProvider languageProvider;
    public static Map<String, Object> extras = new HashMap<>();
    
    public static void setExtras(Map<String, Object> overrides) {
        // Passing the live map itself returns early; otherwise clear would empty the source before
        // putAll could copy it.
        if (overrides == extras) return;
        extras.clear();
        // A null or empty argument leaves extras empty rather than keeping old entries.
        if (overrides != null && !overrides.isEmpty()) {
            extras.putAll(overrides);
        }
    }

    public static Map<String, Object> getExtras() {
        // Returns the live map, so a caller's change is seen by every later reader.
        return extras;
    }

    public interface LanguageProvider {
        String getLanguage();
    }
}
