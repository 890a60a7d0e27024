/*
 * Keeps a first camera-permission request time and a last-modify string in one private preferences
 * file, reached through a lazily created shared instance that every static accessor goes through.
 */
package keyreport;

import android.content.Context;
import android.content.SharedPreferences;

public class ReportPreferences {
    public static final String FIRST_TIME_CAM_PERMISSION_KEY = "first_time_request_cam_per";
    public static final String PREFS_NAME = "key_report";
    public static final String LAST_MODIFY_KEY = "fetch_config_last_modify";

    public static ReportPreferences instance;
    /**
     * Opened once in the constructor and reused by every accessor.
     */
    public final SharedPreferences preferences;

    public ReportPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call builds the instance, so the Context passed first decides the
     * preferences; later Context arguments are ignored.
     */
    public static synchronized ReportPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportPreferences.class) {
                if (instance == null) {
                    instance = new ReportPreferences(context);
                }
            }
        }
        return instance;
     }

    public static long getFirstCamPermissionTime(Context context) {
        SharedPreferences prefs = getInstance(context).preferences;
        // Returns 0 when no time has been saved.
        return prefs.getLong(FIRST_TIME_CAM_PERMISSION_KEY, 0);
    }

    public static void setFirstCamPermissionTime(Context context, long time) {
        // apply updates memory at once and writes to disk in the background.
        getInstance(context).preferences.edit().putLong(FIRST_TIME_CAM_PERMISSION_KEY, time).apply();

    }

    public static String getLastModify(Context context) {
        SharedPreferences prefs = getInstance(context).preferences;
        return prefs.getString(LAST_MODIFY_KEY, "");
    }

    public static void setLastModify(Context context, String mode_md5) {
        getInstance(context).preferences.edit().putString(LAST_MODIFY_KEY, mode_md5).apply();
    }
}
