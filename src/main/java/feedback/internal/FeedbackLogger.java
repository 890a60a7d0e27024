package feedback.internal;

// Logging hooks; both are no-ops.
public class FeedbackLogger {
    /**
     * Callers still build the message string before this call.
     */
    public static void logMessage(String str) {
    }

    public static void logEvent(String str) {
    }
}
