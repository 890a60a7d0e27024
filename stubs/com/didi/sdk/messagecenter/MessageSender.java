// Stand-in for the message center's sender, which writes messages to the push SDK's long
// connection. That connection can't be had here (see DPushManager): nothing is sent, and a
// send that waits for an answer is answered at once with code -1, not connected.
package com.didi.sdk.messagecenter;

import com.squareup.wire.Message;

public final class MessageSender {
    private static final MessageSender INSTANCE = new MessageSender();

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    public void push(Message message) {
    }

    public void request(int requestType, Message message) {
    }

    public void send(Message message, MessageCallback callback) {
        sendWithType(0, message, callback);
    }

    public void sendWithType(int messageType, Message message, MessageCallback callback) {
        if (callback != null) {
            callback.onMessage(new MessageCallback.Response2(-1, messageType, null));
        }
    }
}
