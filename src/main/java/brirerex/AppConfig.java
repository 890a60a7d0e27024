/*
 * Supplies the SDK's enabled flag and app context; the suffix defaults to empty.
 */
package brirerex;

import android.content.Context;

public interface AppConfig {


    boolean isEnabled();

    Context getAppContext();

    default String getSuffix() {
        return "";
    }
}
