package dz;

import if_.SdkEntry;

/**
 * Readies the capture SDK once its context is set: the start of the session and the request
 * client.
 */
public final class Bootstrap {

    private Bootstrap() {
    }

    public static void init() {
        SdkEntry.sessionStartTime = System.currentTimeMillis();
        SdkEntry.initNetwork(SdkEntry.getAppContext());
    }
}
