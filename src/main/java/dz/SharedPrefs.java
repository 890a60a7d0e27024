package dz;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The capture flow's preferences file. A value is read with the type of the default given; a
 * change is written when the returned editor is applied.
 */
public class SharedPrefs {

    private final SharedPreferences prefs;

    public SharedPrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) return prefs.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return prefs.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return prefs.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return prefs.getFloat(key, (Float) defaultValue);
        return prefs.getString(key, (String) defaultValue);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value);
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return prefs.edit().putInt(key, value);
    }

    public SharedPreferences.Editor remove(String key) {
        return prefs.edit().remove(key);
    }
}
