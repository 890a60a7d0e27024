/*
 * Lazily created wrapper around one private SharedPreferences file named after the app, with
 * getters and setters for int, long and string values. Every write goes through applyEditor, which
 * uses apply: a read in the same process sees the new value at once, but the write reaches disk
 * later.
 */
package upgrade;

import android.content.Context;
import android.content.SharedPreferences;

import util.SdkInfo;

/**
 * 轻量化存储
 */
public class UpgradePrefs {
	public static final String KEY_SUUID = "key_suuid";
	public static final String KEY_VERSION_ID = "key_version_id";
	public static final String KEY_OLD_APK_PATH = "key_update_apk_old_path";
	public static final String KEY_UPDATE_TYPE = "key_update_type";
	public static final String KEY_UPDATE_INTERVAL = "key_update_interval";
	public static final String KEY_LAST_VERSION = "key_last_version";
	public static final String KEY_APP_VERSION = "key_app_version";
	public static final String KEY_TASK_ID = "key_task_id";

    public static UpgradePrefs instance;
    public SharedPreferences prefs;


	public UpgradePrefs(Context context) {
		super();
		String preferencesName = SdkInfo.getAppName() + "_" + "preferences";
		prefs = context.getApplicationContext().getSharedPreferences(
				preferencesName, Context.MODE_PRIVATE);
	}


    public static UpgradePrefs getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later calls return the same instance
            // whatever context they pass.
            instance = new UpgradePrefs(context.getApplicationContext());

        }
        return instance;
    }

	public void putLong(String key, long value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
        applyEditor(editor);
	}

	public int getInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		applyEditor(editor);
	}

    /**
     * Marked final, so a subclass cannot replace the apply-based write that every put method
     * shares.
     */
    public final void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }

	public long getLong(String key,long defaultValue) {
		return prefs.getLong(key, defaultValue);
	}


	public void putInt(String key, int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		applyEditor(editor);
	}
}
