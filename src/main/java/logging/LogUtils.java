/*
 * Hands out one shared instance that writes each message at info level under a single fixed tag.
 */
package logging;

public final class LogUtils {

    private static final String TAG = "Memory";

    private static final LogUtils INSTANCE = new LogUtils();

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.info(TAG, msg);
    }
}
