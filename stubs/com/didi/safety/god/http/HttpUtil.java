// Stand-in for the face-check SDK's report upload (com.didi.safety.god.http; the SDK and its server
// can't be had here): each report is written to android.util.Log, tag "SafetyHttp".
package com.didi.safety.god.http;

import android.util.Log;

import java.util.Map;

public class HttpUtil {

    public static void addParams(Map<String, Object> params) {
        Log.i("SafetyHttp", String.valueOf(params));
    }
}
