package locale;

import java.util.Locale;

/**
 * The language the app shows, as a language tag such as "zh-CN" or "en-US": the device's.
 */
public class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
