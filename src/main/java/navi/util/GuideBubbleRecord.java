package navi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per driver, what the voice assistant's guide bubble has done: when it was last shown, and
 * whether the driver clicked it, which counts as having used the assistant.
 */
public final class GuideBubbleRecord {

    private static final String PREFS_NAME = "voice_assist_guide_bubble";
    private static volatile GuideBubbleRecord instance;

    private final SharedPreferences preferences;

    private GuideBubbleRecord(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static GuideBubbleRecord getInstance(Context context) {
        if (instance == null) {
            synchronized (GuideBubbleRecord.class) {
                if (instance == null) {
                    instance = new GuideBubbleRecord(context);
                }
            }
        }
        return instance;
    }

    public void setLastShowTime(String userId, long timeStamp) {
        preferences.edit().putLong(userId + "_last_show_time", timeStamp).apply();
    }

    /**
     * 0 when the bubble was never shown to this driver.
     */
    public long getLastShowTime(String userId) {
        return preferences.getLong(userId + "_last_show_time", 0L);
    }

    public void setClicked(String userId, boolean clicked) {
        preferences.edit().putBoolean(userId + "_clicked", clicked).apply();
    }

    public boolean isUsedVoiceAssist(String userId) {
        return preferences.getBoolean(userId + "_clicked", false);
    }
}
