package moduleapi;

import android.content.Context;

/**
 * A module of the app that is set up once when the app starts.
 */
public interface PluginModule {
    void init(Context context);
}
