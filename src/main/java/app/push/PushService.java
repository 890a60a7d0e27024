/*
 * Declares the push contract that callers program against. It covers lifecycle calls (init,
 * start/stop, pause/resume, release), state queries, and sending through methods that take a
 * message type or an integer command and return a BigInteger. Handlers, listeners, callbacks and
 * receivers are registered through add/remove or register/unregister pairs, while setPushListener
 * and setOfflineListener have no removal counterpart. PushServiceDelegate implements this
 * interface by forwarding to a located implementation, so the nullability annotations here are the
 * contract both must honour. The nested PushCode groups the integer command constants.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

import marker.ApiMarker;

@ApiMarker
public interface PushService {

    void init();

    String resolveName(Context context, String deviceToken);

    void disconnect();

    boolean isConnected();

    void addCommandHandler(@Nullable
                           CommandHandler handler);

    void removeCommandHandler(@Nullable
                              CommandHandler handler);

    /**
     * The BigInteger result can be null when called through PushServiceDelegate without an
     * implementation, so callers must check it before use.
     */
    BigInteger sendMessage(MsgType msgType, Message message);

    void addConnectionListener(@Nullable
                               IConnectionRspListener listener);

    /**
     * May return null, for example when no session has been set or when the delegate has no
     * implementation.
     */
    @Nullable
    PushSession getSession();

    void setEnabled(boolean enable);

    void setPushListener(@Nullable
                         PushOfflineListener listener);

    void pausePush();

    void resumePush();

    boolean isRunning();

    void flush();

    BigInteger sendBinaryMessage(int commandId, BinaryMsg binaryMsg);

    BigInteger sendRawBytes(int commandId, byte[] bytes);

    void setCallback(@Nullable
                     MessageReceiver<?> msgReceiver);

    void startHeartbeat();

    void stopHeartbeat();

    void setAutoReconnect(boolean auto);

    void removeConnectionListener(@Nullable
                                  IConnectionRspListener listener);

    BigInteger sendCommand(int cmd, Message pbResp);

    void registerReceiver(BroadcastReceiver receiver);

    void setTag(String tagName);

    void setOfflineListener(@Nullable
                            PushOfflineListener listener);

    void unregisterReceiver(BroadcastReceiver receiver);

    void removeCallback(@Nullable
                        MessageReceiver<?> msgReceiver);

    boolean isPushEnabled();

    void setSession(@NonNull
                    PushSession session);

    void addDataListener(@Nullable
                         AbsPushRcvDataListener msgListener);

    void removeDataListener(@Nullable
                            AbsPushRcvDataListener msgListener);

    void handleIntent(Intent intent);

    void release();

    void startPush();

    void stopPush();

    /**
     * Each constant's value equals its name suffix, for example COMMAND_2050 is 2050; the values
     * are sparse rather than a contiguous range.
     */
    interface PushCode {
        int COMMAND_0 = 0;

        int COMMAND_1 = 1;

        int COMMAND_2 = 2;

        int COMMAND_3 = 3;

        int COMMAND_4 = 4;

        int COMMAND_13 = 13;

        int COMMAND_22 = 22;

        int COMMAND_35 = 35;

        int COMMAND_54 = 54;

        int COMMAND_111 = 111;

        int COMMAND_114 = 114;

        int COMMAND_202 = 202;

        int COMMAND_301 = 301;

        int COMMAND_303 = 303;

        int COMMAND_2000 = 2000;

        int COMMAND_2001 = 2001;

        int COMMAND_2002 = 2002;

        int COMMAND_2050 = 2050;

        int COMMAND_2051 = 2051;

        int COMMAND_2060 = 2060;

        int COMMAND_2070 = 2070;

        int COMMAND_2071 = 2071;

        int COMMAND_2072 = 2072;

        int COMMAND_2073 = 2073;

        int COMMAND_2074 = 2074;

        int COMMAND_2075 = 2075;

        int COMMAND_2076 = 2076;

        int COMMAND_2089 = 2089;

        int COMMAND_3300 = 3300;
    }
}
