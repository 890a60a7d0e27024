package app.log3;

import com.didi.sdk.business.api.Logger;

/**
 * The recorder and wake-word modules' log, written to the app's log.
 */
public final class Logger3 {

    private static final String TAG = "Recorder";

    private Logger3() {
    }

    public static void debug(String msg) {
        Logger.getInstance().debug(TAG, msg);
    }

    public static void error(String msg, Throwable throwable) {
        Logger.getInstance().error(TAG, msg, throwable);
    }

    public static void log(String tag, String msg) {
        Logger.getInstance().log(tag, msg);
    }
}
