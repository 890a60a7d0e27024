/*
 * Implements Logger without producing output. The debug, warn, info and verbose methods run
 * String.format on the message and drop the result, and both Throwable-taking methods do nothing.
 */
package alvenia;

import log.Logger;

/**
 * Logger that formats its messages but prints nothing.
 */
public class DefaultLogger implements Logger {

    public String tag;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }


    @Override
    public void logDebug(String msg, Object... args) {
        // String.format still throws when the pattern and arguments do not match, so a malformed
        // message can fail the call even though nothing is printed.
        String.format(msg, args);
    }

    @Override
    public void logWarn(String msg, Object... args) {
        String.format(msg, args);
    }

    @Override
    public void logError(String msg, Throwable throwable) {

    }

    @Override
    public void logInfo(String msg, Object... args) {
        String.format(msg, args);
    }

    @Override
    public void logException(String msg, Throwable throwable) {

    }

    @Override
    public void logVerbose(String msg, Object... args) {
        String.format(msg, args);
    }

}
