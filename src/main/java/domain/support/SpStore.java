/*
 * Wraps one private preferences file behind untyped get and put calls. get picks the typed getter
 * from the default's runtime class, so the default also fixes the expected type; put picks the
 * typed setter from the value's class and writes synchronously with commit.
 */
package domain.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The domain service's preferences. A value is read with the type of the default given.
 */
public final class SpStore {

    private static final String NAME = "domain_service";

    private SpStore() {
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context makes every caller's context open the same file.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        // A null default is read as a String, so get(ctx, "k", null) returns the stored string or
        // null; a stored value of another type makes the typed getter throw ClassCastException.
        if (defaultValue == null || defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        }
        // Defaults of any other type, such as a Double, come back as given without reading the
        // file.
        return defaultValue;
    }

    /**
     * @return whether the value was written
     */
    public static boolean put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Null and unsupported types such as Double return false before anything is written.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else return false;
        // commit blocks until the write finishes, and its success is the result.
        return editor.commit();
    }
}
