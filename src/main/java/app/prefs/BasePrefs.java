package app.prefs;

import com.didi.sdk.business.api.BusinessApiProvider;

import data.prefs.PrefsBase;

/**
 * Preferences of the app's own context, with writers: each put goes through the shared editor and
 * is applied at once.
 */
public abstract class BasePrefs extends PrefsBase {

    public BasePrefs() {
        super(BusinessApiProvider.getInstance().getAppContext());
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
}
