// Stand-in for the speech SDK's entry (com.xiaoju.didispeech.client). The recognizer and its
// server can't be had here; its clients hand each recognition to the SDK's cloud client.
package com.xiaoju.didispeech.client;

import android.content.Context;

import com.xiaoju.didispeech.factory.AssistantClient;

public final class DriverSpeechServer {
    private static DriverSpeechServer instance;

    private final Context context;

    private DriverSpeechServer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DriverSpeechServer getInstance(Context context) {
        if (instance == null) {
            instance = new DriverSpeechServer(context);
        }
        return instance;
    }

    public AssistantClient createClient(String name) {
        return new AssistantClient(context);
    }
}
