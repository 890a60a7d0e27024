package activity;

import android.app.Activity;

/**
 * Work that needs the activity on top of the app.
 */
public interface TopActivityTask {

    /**
     * Told the top activity when it is alive, or told of failure with whatever is on top (null
     * when nothing is).
     */
    interface Callback {
        void onSuccess(Activity topActivity);

        void onFailure(Activity topActivity);
    }
}
