/*
 * Static helpers that write under one fixed tag. logError uses the throwable's string form as the
 * message.
 */
package logging;

public final class SafetyLog {

    private static final String TAG = "Safety";

    private SafetyLog() {
    }

    public static void log(String msg) {
        Log.info(TAG, msg);
    }

    /**
     * A null t gives the message "null", because that is what String.valueOf returns for null.
     */
    public static void logError(Throwable t) {
        Log.error(TAG, String.valueOf(t), t);
    }
}
