package utils;

import com.didi.sdk.business.api.BusinessApiProvider;

/**
 * Strings of the app's resources, for code that has no context of its own.
 */
public final class StringResUtil {

    private StringResUtil() {
    }

    public static String getString(int resId) {
        return BusinessApiProvider.getInstance().getAppContext().getString(resId);
    }
}
