// Stand-in for the speech SDK's assistant client (com.xiaoju.didispeech.factory). A start asks the
// listener for its configuration, as the SDK does, adds the params to it as extras and hands the
// recognition to the SDK's cloud client (voice.asr.SpeechAsrClient), whose status events and errors
// go back to the listener; stop, cancel and release go to that client too.
package com.xiaoju.didispeech.factory;

import android.content.Context;
import android.content.Intent;

import com.xiaoju.didispeech.client.DriverSpeechListener;

import java.util.Map;

import voice.asr.EventCallback;
import voice.asr.SpeechAsrClient;

public class AssistantClient {
    private final Context context;

    public AssistantClient(Context context) {
        this.context = context;
    }

    public void start(final DriverSpeechListener listener, Map params) {
        Intent intent = listener.configCallBack();
        if (intent != null && params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                putExtra(intent, String.valueOf(e.getKey()), e.getValue());
            }
        }
        client().startRecognition(intent, new EventCallback() {
            @Override
            public void onError(int code, Object data) {
                listener.onError(code, data);
            }

            @Override
            public void onEventStatusChange(int status, Object data) {
                listener.onEventStatusChange(status, data);
            }
        });
    }

    public void startAsr(DriverSpeechListener listener, Map params) {
        start(listener, params);
    }

    public void stop() {
        client().stop();
    }

    public void cancel() {
        client().cancel();
    }

    public void release() {
        client().release();
    }

    private SpeechAsrClient client() {
        return SpeechAsrClient.getInstance(context);
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value != null) {
            intent.putExtra(key, String.valueOf(value));
        }
    }
}
