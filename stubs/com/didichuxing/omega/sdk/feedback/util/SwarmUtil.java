// Stand-in for the Omega feedback SDK's Swarm helper: the running Application, from the process's
// ActivityThread.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.ActivityThread;
import android.app.Application;

public class SwarmUtil {
    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
