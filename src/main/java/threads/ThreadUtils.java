package threads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The capture flow's threads: the main thread, and one background thread for slow work.
 */
public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Handler background;

    private ThreadUtils() {
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    public static synchronized Handler getBackgroundHandler() {
        if (background == null) {
            HandlerThread thread = new HandlerThread("onesdk-background");
            thread.start();
            background = new Handler(thread.getLooper());
        }
        return background;
    }
}
