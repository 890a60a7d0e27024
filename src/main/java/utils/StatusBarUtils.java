package utils;

import android.view.Window;

/**
 * The status bar of a capture page.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setColor(Window window, int color) {
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }
}
