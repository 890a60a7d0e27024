/*
 * Declares a callback that receives an Activity event name, the activity and a request code.
 */
package app.map.telemetry;

import android.app.Activity;

public interface ActivityEventListener {
    void onActivityEvent(String event, Activity activity, int requestCode);
}
