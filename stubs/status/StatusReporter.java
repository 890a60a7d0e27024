// Stand-in for the push SDK's status report, which tells the push server whether the app's push
// connection is up. The server can't be had here, so the status goes to the log (tag "Push").
package status;

import android.util.Log;

import com.didi.sdk.push.manager.DPushManager;

public final class StatusReporter {
    private static final StatusReporter INSTANCE = new StatusReporter();

    public static StatusReporter getInstance() {
        return INSTANCE;
    }

    public void report() {
        Log.i("Push", "status connected=" + DPushManager.getInstance().isConnected());
    }
}
