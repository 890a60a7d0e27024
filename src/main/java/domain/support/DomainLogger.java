/*
 * Writes every message at info level under the single tag DomainService through logging.Log.
 */
package domain.support;

import logging.Log;

/**
 * The domain service's log lines.
 */
public final class DomainLogger {

    private static final String TAG = "DomainService";

    private DomainLogger() {
    }

    public static void log(String msg) {
        Log.info(TAG, msg);
    }
}
