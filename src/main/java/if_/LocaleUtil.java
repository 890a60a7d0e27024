package if_;

import java.util.Locale;

/**
 * Reads a language tag such as "zh-CN" or "en_US".
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    public static Locale toLocale(String code) {
        return Locale.forLanguageTag(code.replace('_', '-'));
    }
}
