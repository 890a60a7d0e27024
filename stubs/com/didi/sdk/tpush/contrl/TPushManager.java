// Stand-in for the push SDK's long connection (the push server can't be had here). connect opens
// no socket: the connection counts as up and its listeners hear CODE_CONNECTED; disconnect drops it
// and they hear CODE_DISCONNECTED. send writes the next message serial into msgSn in the device's
// byte order (little-endian, as the SDK's native code does); the message goes nowhere. The last
// message sent is kept for a test to read.
package com.didi.sdk.tpush.contrl;

import com.didi.sdk.tpush.IConnectionRspListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

public final class TPushManager {
    public static final int CODE_CONNECTED = 0;
    public static final int CODE_DISCONNECTED = -1;
    /** The push server refused the account's ticket. */
    public static final int CODE_KICK_OFF = 1;

    private static final TPushManager INSTANCE = new TPushManager();

    private final Set<IConnectionRspListener> listeners = new CopyOnWriteArraySet<>();
    private final AtomicLong serial = new AtomicLong();
    private volatile boolean connected;
    private volatile byte[] lastSent;

    public static TPushManager getInstance() {
        return INSTANCE;
    }

    public void connect(String host, Map<String, Object> params) {
        connected = true;
        notifyListeners(CODE_CONNECTED);
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            notifyListeners(CODE_DISCONNECTED);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void send(int msgType, byte[] payload, byte[] msgSn) {
        lastSent = payload;
        byte[] sn = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(serial.incrementAndGet()).array();
        System.arraycopy(sn, 0, msgSn, 0, Math.min(sn.length, msgSn.length));
    }

    public byte[] getLastSent() {
        return lastSent;
    }

    public void addConnectionRspListener(IConnectionRspListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionRspListener(IConnectionRspListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(int code) {
        for (IConnectionRspListener listener : listeners) {
            listener.onConnectionRsp(code);
        }
    }
}
