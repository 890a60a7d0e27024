// Stand-in for the speech-detect framework's event log (its upload can't be had here): each entry
// is one android.util.Log line, tag "VadEvent".
package vadsupport;

import android.util.Log;

public class EventLogger {
    private static final String TAG = "VadEvent";
    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void log(long time, String name, String detail, String event) {
        Log.i(TAG, time + " " + name + " " + detail + " " + event);
    }

    public void logError(long time, String name, String detail, String event) {
        Log.e(TAG, time + " " + name + " " + detail + " " + event);
    }
}
