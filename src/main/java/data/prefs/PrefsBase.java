/*
 * Base for named SharedPreferences stores. A subclass supplies the file name, and the base offers
 * typed getters with defaults plus a clear operation. The constructor calls the overridden
 * getPrefsName before the subclass constructor body runs, so that override must not rely on
 * subclass fields. An empty name falls back to the runtime class's simple name.
 */
package data.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.TextUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class PrefsBase {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public SharedPreferences preferences;
    /**
     * A single editor is created at construction and reused for every write made through this
     * base.
     */
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public PrefsBase(Context context) {
        String prefsName = getPrefsName();
        if (TextUtil.isEmpty(prefsName)) {
            prefsName = getClass().getSimpleName();
        }
        // MODE_PRIVATE restricts the file to this app. SharedPreferences instances are shared per
        // name within the process.
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    public abstract String getPrefsName();

    public String getString(String key, String value) {
        return preferences.getString(key, value);
    }

    public float getFloat(String key, float value) {
        return preferences.getFloat(key, value);
    }

    public boolean getBoolean(String key, boolean value) {
        return preferences.getBoolean(key, value);
    }

    public long getLong(String key, long value) {
        return preferences.getLong(key, value);
    }

    public int getInt(String key, int value) {
        return preferences.getInt(key, value);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void clear() {
        // apply clears the in-memory values at once and writes to disk asynchronously, so a reader
        // sees the cleared state immediately even before the write finishes.
        editor.clear().apply();
    }
}
