package network;

import logging.Log;

/**
 * The network modules' log lines, under the tag of the module part that writes them.
 */
public final class NetworkLogger {

    private NetworkLogger() {
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.error(tag, msg, t);
    }
}
