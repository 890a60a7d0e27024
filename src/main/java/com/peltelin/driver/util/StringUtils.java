/*
 * Emptiness checks for text: isEmpty leaves the test to TextUtil, while isBlank trims first.
 */
package com.peltelin.driver.util;

import com.didi.sdk.tools.utils.TextUtil;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtil.isEmpty(text);
    }

    /**
     * True for null, "" and text of whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        // String.trim() removes only characters up to U+0020, so tabs and newlines count as blank
        // but a no-break space does not.
        return text == null || text.toString().trim().isEmpty();
    }
}
