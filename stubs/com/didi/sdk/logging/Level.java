// Stand-in for the logging SDK's log level: its name and the android.util.Log priority it is
// written at.
package com.didi.sdk.logging;

import android.util.Log;

public enum Level {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

    public final String name = name();
    public final int priority;

    Level(int priority) {
        this.priority = priority;
    }
}
