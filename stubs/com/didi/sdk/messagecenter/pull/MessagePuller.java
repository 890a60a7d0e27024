// Stand-in for the message center's puller, which fetches from the push SDK's message gateway the
// messages that the long connection missed. The gateway can't be had here: it keeps whether it is
// set up and started, and fetches nothing.
package com.didi.sdk.messagecenter.pull;

import android.content.Context;

public final class MessagePuller {
    private static final MessagePuller INSTANCE = new MessagePuller();

    private volatile Context context;
    private volatile boolean started;

    public static MessagePuller getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts pulling, once set up. */
    public void start() {
        started = context != null;
    }
}
