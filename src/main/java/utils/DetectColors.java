package utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * The colours of the capture pages, which the server may set as "#RRGGBB" texts.
 */
public final class DetectColors {

    private DetectColors() {
    }

    /**
     * The colour of the text, or the fallback when the text is empty or no colour.
     */
    public static int pickColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
