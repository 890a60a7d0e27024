// Stand-in for the speech SDK's cloud recognition channel (the microphone, the native DDLocal*
// libraries and the recognition gateway can't be had here). It answers each command with the
// session events that need no recogniser: start gives asr2v.ready, stop and cancel give
// asr2v.closed once the session was ready. It hears nothing, so no partial or final result comes.
package com.xiaoju.didispeech.asr;

import android.content.Context;

import speechengine.AsrChannel;
import speechengine.AsrEventListener;

public class AsrChannelImpl implements AsrChannel {
    private AsrEventListener listener;
    private boolean open;

    public AsrChannelImpl(Context context) {
    }

    @Override
    public synchronized void send(String event, String params, byte[] data, int offset, int length) {
        if ("asr2v.start".equals(event)) {
            open = true;
            emit("asr2v.ready", "");
        } else if (("asr2v.stop".equals(event) || "asr2v.cancel".equals(event)) && open) {
            open = false;
            emit("asr2v.closed", "");
        }
    }

    private void emit(String event, String params) {
        if (listener != null) {
            listener.onEvent(event, params, null, 0, 0);
        }
    }

    @Override
    public synchronized void setListener(AsrEventListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void removeListener(AsrEventListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
