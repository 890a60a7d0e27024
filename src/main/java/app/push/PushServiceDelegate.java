/*
 * Gives code a PushService it can call whether or not an implementation is available. The
 * constructor obtains one through ServiceLocator.getService(PushService.class).get() and stores it
 * in a final field, and each override reads that field and forwards its arguments unchanged. A
 * shared instance is reached through getInstance(), which reads Holder.INSTANCE. Because the field
 * never changes after construction, every method on a given instance sees the same target for its
 * whole life.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

import locator.ServiceLocator;

/**
 * Forwards every call to the PushService implementation found by the ServiceLocator;
 * does nothing (or returns null/false) when none is available.
 */
public final class PushServiceDelegate implements PushService {
    /**
     * Assigned once in the constructor and never looked up again, so an implementation that
     * becomes available from the locator after this object is built is not seen by it.
     */
    public final PushService delegate;

    /**
     * The first call triggers initialization of Holder, which builds the instance; later calls
     * return that same object.
     */
    public static final PushServiceDelegate getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final void init() {
        // The local copy is the pattern every method follows; because the field is final, the
        // value checked is the value called.
        PushService service = this.delegate;
        if (service != null) {
            service.init();
        }

    }

    @Override
    public final String resolveName(Context context, String deviceToken) {
        PushService service = this.delegate;
        // A null result is ambiguous: it can mean either that no implementation exists or that the
        // implementation itself returned null.
        return service != null ? service.resolveName(context, deviceToken) : null;
    }

    @Override
    public final void disconnect() {
        PushService service = this.delegate;
        if (service != null) {
            service.disconnect();
        }

    }

    @Override
    public final boolean isConnected() {
        PushService service = this.delegate;
        // Short-circuits to false without any call when there is no implementation, which a caller
        // cannot tell apart from a real disconnected state.
        return service != null && service.isConnected();
    }

    @Override
    public final void addCommandHandler(CommandHandler handler) {
        PushService service = this.delegate;
        if (service != null) {
            service.addCommandHandler(handler);
        }

    }

    @Override
    public final void removeCommandHandler(CommandHandler handler) {
        PushService service = this.delegate;
        if (service != null) {
            service.removeCommandHandler(handler);
        }

    }

    @Override
    public final BigInteger sendMessage(MsgType msgType, Message message) {
        PushService service = this.delegate;
        // The result must be null-checked before use; with no implementation it is null rather
        // than, say, BigInteger.ZERO.
        return service != null ? service.sendMessage(msgType, message) : null;
    }

    @Override
    public final void addConnectionListener(IConnectionRspListener listener) {
        PushService service = this.delegate;
        if (service != null) {
            service.addConnectionListener(listener);
        }

    }

    @Override
    public final PushSession getSession() {
        PushService service = this.delegate;
        // Returning null here keeps the @Nullable contract declared on the interface.
        return service != null ? service.getSession() : null;
    }

    @Override
    public final void setEnabled(boolean enable) {
        PushService service = this.delegate;
        if (service != null) {
            service.setEnabled(enable);
        }

    }

    @Override
    public final void setPushListener(PushOfflineListener listener) {
        PushService service = this.delegate;
        if (service != null) {
            service.setPushListener(listener);
        }

    }

    @Override
    public final void pausePush() {
        PushService service = this.delegate;
        if (service != null) {
            service.pausePush();
        }

    }

    @Override
    public final void resumePush() {
        PushService service = this.delegate;
        if (service != null) {
            service.resumePush();
        }

    }

    @Override
    public final boolean isRunning() {
        PushService service = this.delegate;
        // As with isConnected, a missing implementation reports false, the same answer as an
        // implementation that is not running.
        return service != null && service.isRunning();
    }

    @Override
    public final void flush() {
        PushService service = this.delegate;
        if (service != null) {
            service.flush();
        }

    }

    @Override
    public final BigInteger sendBinaryMessage(int commandId, BinaryMsg binaryMsg) {
        PushService service = this.delegate;
        // All four send methods share this behaviour: when there is no implementation the payload
        // is dropped and null is returned.
        return service != null ? service.sendBinaryMessage(commandId, binaryMsg) : null;
    }

    @Override
    public final BigInteger sendRawBytes(int commandId, byte[] bytes) {
        PushService service = this.delegate;
        return service != null ? service.sendRawBytes(commandId, bytes) : null;
    }

    @Override
    public final void setCallback(MessageReceiver<?> msgReceiver) {
        PushService service = this.delegate;
        if (service != null) {
            service.setCallback(msgReceiver);
        }

    }

    @Override
    public final void startHeartbeat() {
        PushService service = this.delegate;
        if (service != null) {
            service.startHeartbeat();
        }

    }

    @Override
    public final void stopHeartbeat() {
        PushService service = this.delegate;
        if (service != null) {
            service.stopHeartbeat();
        }

    }

    @Override
    public final void setAutoReconnect(boolean auto) {
        PushService service = this.delegate;
        if (service != null) {
            service.setAutoReconnect(auto);
        }

    }

    @Override
    public final void removeConnectionListener(IConnectionRspListener listener) {
        PushService service = this.delegate;
        if (service != null) {
            service.removeConnectionListener(listener);
        }

    }

    @Override
    public final BigInteger sendCommand(int cmd, Message pbResp) {
        PushService service = this.delegate;
        return service != null ? service.sendCommand(cmd, pbResp) : null;
    }

    @Override
    public final void registerReceiver(BroadcastReceiver receiver) {
        PushService service = this.delegate;
        if (service != null) {
            service.registerReceiver(receiver);
        }

    }

    @Override
    public final void setTag(String tagName) {
        PushService service = this.delegate;
        if (service != null) {
            service.setTag(tagName);
        }

    }

    @Override
    public final void setOfflineListener(PushOfflineListener listener) {
        PushService service = this.delegate;
        if (service != null) {
            service.setOfflineListener(listener);
        }

    }

    @Override
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        PushService service = this.delegate;
        if (service != null) {
            service.unregisterReceiver(receiver);
        }

    }

    @Override
    public final void removeCallback(MessageReceiver<?> msgReceiver) {
        PushService service = this.delegate;
        if (service != null) {
            service.removeCallback(msgReceiver);
        }

    }

    @Override
    public final boolean isPushEnabled() {
        PushService service = this.delegate;
        // With no implementation, push appears disabled even if setEnabled(true) was called,
        // because that call was ignored too.
        return service != null && service.isPushEnabled();
    }

    @Override
    public final void setSession(PushSession session) {
        PushService service = this.delegate;
        if (service != null) {
            service.setSession(session);
        }

    }

    @Override
    public final void addDataListener(AbsPushRcvDataListener msgListener) {
        PushService service = this.delegate;
        if (service != null) {
            service.addDataListener(msgListener);
        }

    }

    @Override
    public final void removeDataListener(AbsPushRcvDataListener msgListener) {
        PushService service = this.delegate;
        if (service != null) {
            service.removeDataListener(msgListener);
        }

    }

    @Override
    public final void handleIntent(Intent intent) {
        PushService service = this.delegate;
        if (service != null) {
            service.handleIntent(intent);
        }

    }

    @Override
    public final void release() {
        PushService service = this.delegate;
        if (service != null) {
            // After release the field still refers to the same implementation, so later calls keep
            // forwarding to it.
            service.release();
        }

    }

    @Override
    public final void startPush() {
        PushService service = this.delegate;
        if (service != null) {
            service.startPush();
        }

    }

    @Override
    public final void stopPush() {
        PushService service = this.delegate;
        if (service != null) {
            service.stopPush();
        }

    }

    public PushServiceDelegate() {
        // The lookup runs inside construction, so if getService or get throws while Holder
        // initializes, the first access raises ExceptionInInitializerError and later accesses
        // raise NoClassDefFoundError.
        this.delegate = ServiceLocator.getService(PushService.class).get();
    }

    /**
     * The token argument is never read, so null is accepted; the call simply runs the no-argument
     * constructor and its lookup.
     */
    public PushServiceDelegate(PushConstructorToken constructorMarker) {
        this();
    }

    /**
     * Holder idiom: the JVM initializes this class once, under its class-init lock, on the first
     * access to INSTANCE, which gives a lazy, thread-safe creation without explicit
     * synchronization.
     */
    public static final class Holder {
        public static final PushServiceDelegate INSTANCE = new PushServiceDelegate((PushConstructorToken) null);
    }
}
