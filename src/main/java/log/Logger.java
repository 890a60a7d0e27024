package log;

/**
 * A module's log, by level; messages take String.format arguments.
 */
public interface Logger {
    void logDebug(String msg, Object... args);

    void logWarn(String msg, Object... args);

    void logError(String msg, Throwable throwable);

    void logInfo(String msg, Object... args);

    void logException(String msg, Throwable throwable);

    void logVerbose(String msg, Object... args);
}
