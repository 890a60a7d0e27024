// Stand-in for the face-check SDK's event upload (com.didi.safety.god.http; the SDK and its tracking
// server can't be had here): each event is written to android.util.Log, tag "GodHttp".
package com.didi.safety.god.http;

import android.util.Log;

import java.util.Map;

public class GodHttp {

    public static void send(Map<String, Object> params) {
        Log.i("GodHttp", String.valueOf(params));
    }
}
