/*
 * Callback that receives an activity together with a boolean outcome.
 */
package compat;

import android.app.Activity;

public interface ActivityResultListener {
    void onResult(Activity activity, boolean result);
}
