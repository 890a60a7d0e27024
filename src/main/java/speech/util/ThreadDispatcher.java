package speech.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the speech callbacks on the main thread, after the call that posts them has returned.
 */
public class ThreadDispatcher {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
