package app.idcard;

import android.util.Log;

/**
 * The ID-card reader's log, written to android.util.Log while AppConfig.logEnabled is set.
 */
public class AppLogger {

    public static String tag = "IdCardReader";

    public static void log(String msg, String tag) {
        if (AppConfig.logEnabled) {
            Log.i(tag, msg);
        }
    }
}
