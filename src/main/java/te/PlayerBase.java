package te;

import android.content.res.Configuration;

/**
 * The player views' common base: told of configuration changes.
 */
public interface PlayerBase {
    void onConfigurationChanged(Configuration configuration);
}
