// Stand-in for the Omega feedback SDK's activator. The dynamic menu comes from the feedback
// server, which can't be had here: loading only logs the request.
package com.didichuxing.omega.sdk.feedback;

import android.app.Application;
import android.util.Log;

public class FeedbackActivator {
    public static void loadDynamicMenu(Application application) {
        Log.i("OmegaFeedback", "loadDynamicMenu " + application.getPackageName());
    }
}
