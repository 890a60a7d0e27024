package com.didi.sdk.foundation.passport;

/**
 * What the app keeps about the driver's session besides the login itself: the dispatch that the
 * driver is currently running.
 */
public final class PassportStore {

    private static final PassportStore INSTANCE = new PassportStore();

    private volatile String dispatchId = "";

    public static PassportStore getInstance() {
        return INSTANCE;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }
}
