package speech.util;

import android.content.Context;

/**
 * The version of each asset copied out of the app, by asset path, in the app's preferences.
 */
public class AssetVersionStore {

    private static final String PREFS = "speech_asset_versions";

    public static String getVersion(Context context, String assetPath, String defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(assetPath, defaultValue);
    }

    public static void setVersion(Context context, String assetPath, String version) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(assetPath, version).apply();
    }
}
