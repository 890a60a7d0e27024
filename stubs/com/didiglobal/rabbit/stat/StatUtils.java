// Stand-in for the closed network-statistics SDK's helpers (com.didiglobal.rabbit.stat): its stats
// store and upload can't be had here, so a call's start is written to android.util.Log (tag
// "RabbitStat") instead.
package com.didiglobal.rabbit.stat;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Request;

public final class StatUtils {
    private StatUtils() {
    }

    public static void recordStart(Call call, Request request) {
        Log.i("RabbitStat", "start " + request.method() + " " + request.url());
    }

    public static long nanosToMillis(long nanos) {
        return TimeUnit.NANOSECONDS.toMillis(nanos);
    }
}
