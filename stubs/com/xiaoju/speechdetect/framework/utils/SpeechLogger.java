// Stand-in for the speech-detect framework's logger (the framework can't be had here): writes
// through android.util.Log, tag "SpeechDetect".
package com.xiaoju.speechdetect.framework.utils;

import android.util.Log;

public class SpeechLogger {
    public static void logI(String msg) {
        Log.i("SpeechDetect", msg);
    }
}
