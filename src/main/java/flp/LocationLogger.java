/*
 * Logging callback with error, debug and plain-content methods, each taking one string.
 */
package flp;

public interface LocationLogger {

    void logError(String tag);

    void logDebug(String tag);

    void log(String content);
}
