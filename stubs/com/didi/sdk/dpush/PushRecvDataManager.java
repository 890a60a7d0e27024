// Stand-in for the push SDK's receive side (the push server can't be had here, so nothing arrives
// by itself): the registered listeners, and dispatch, which hands a message to each listener of its
// message type whose push type is 0 or the message's.
package com.didi.sdk.dpush;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PushRecvDataManager {
    private static final PushRecvDataManager INSTANCE = new PushRecvDataManager();

    private final Set<AbsPushRcvDataListener> listeners = new CopyOnWriteArraySet<>();

    public static PushRecvDataManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AbsPushRcvDataListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(int msgType, int pushType, byte[] data) {
        for (AbsPushRcvDataListener listener : listeners) {
            if (listener.msgTypeValue() == msgType
                    && (listener.pushTypeValue() == 0 || listener.pushTypeValue() == pushType)) {
                listener.onPushReceived(data);
            }
        }
    }
}
