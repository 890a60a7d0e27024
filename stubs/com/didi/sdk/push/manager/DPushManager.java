// Stand-in for the push SDK's manager. Its long connection to the push server can't be had here:
// it keeps whether push is set up and started and whether the account is connected, and receives
// nothing.
package com.didi.sdk.push.manager;

import android.content.Context;

public final class DPushManager {
    private static final DPushManager INSTANCE = new DPushManager();

    private volatile boolean initialized;
    private volatile boolean started;
    private volatile boolean accountConnected;

    public static DPushManager getInstance() {
        return INSTANCE;
    }

    public void initPushConfig(Context context) {
    }

    public void initPush(Context context) {
        initialized = true;
    }

    public void startPush() {
        started = initialized;
    }

    public void stopPush() {
        started = false;
        accountConnected = false;
    }

    public void connectAccount(Context context) {
        accountConnected = started;
    }

    public boolean isConnected() {
        return started && accountConnected;
    }
}
