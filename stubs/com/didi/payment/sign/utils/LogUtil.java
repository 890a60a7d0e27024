// Stand-in for the payment SDK's log (com.didi.payment.sign.utils): like the other logging
// stand-ins, it writes through android.util.Log.
package com.didi.payment.sign.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
