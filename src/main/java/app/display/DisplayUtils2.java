/*
 * Static display and thread helpers that read the device's required OpenGL ES version from the
 * activity service, convert dp to pixels, test for the main thread, and cache screen density.
 * getDensity and setAppContext share the static appContext field. getDensity fills cachedDensity
 * on its first call, so later calls skip the resource lookup and return the stored value.
 */
package app.display;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import com.peltelin.driver.util.HookUtil;

public class DisplayUtils2 {
    /**
     * Fallback for a missing device configuration, in the reqGlEsVersion encoding (major version
     * in the upper 16 bits, minor in the lower 16); 65537 is 0x00010001.
     */
    public static final int DEFAULT_GL_ES_VERSION = 65537;
    public static final int DEFAULT_MAX_SIZE = 400;
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;
    /**
     * -1 means not yet read; only values above zero count as cached, so a density of zero would be
     * read again on every call.
     */
    public static float cachedDensity = -1.0f;

    public static int getGlEsVersion(Context context) {
        // Looks up the "activity" system service through HookUtil.getSystemService2 and casts it
        // to ActivityManager.
        ConfigurationInfo deviceConfigurationInfo = ((ActivityManager) HookUtil.getSystemService2(context, "activity")).getDeviceConfigurationInfo();
        return deviceConfigurationInfo != null ? deviceConfigurationInfo.reqGlEsVersion : DEFAULT_GL_ES_VERSION;
    }

    public static float getDensity(Context context) {
        float f = cachedDensity;
        if (f > 0.0f) {
            return f;
        }
        // Set here only when still null, so a later call with another context keeps the first one;
        // setAppContext overwrites it unconditionally.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        cachedDensity = context.getResources().getDisplayMetrics().density;
        return cachedDensity;
    }

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static float dpToPx(Context context, float f) {
        if (context != null) {
            // Rounds half up by adding 0.5 before truncating to int: 10 dp at density 2.75 gives
            // 27.5 + 0.5 = 28.0 px. Reads density fresh and ignores cachedDensity.
            return (float) ((int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f));
        }
        return 0.0f;
    }

    public static boolean isMainThread() {
        // The Looper.myLooper comparison below runs only when the main looper reports no thread.
        Thread thread = Looper.getMainLooper().getThread();
        if (thread != null) {
            if (Thread.currentThread() == thread) {
                return true;
            }
            return false;
        }
        Looper myLooper = Looper.myLooper();
        if (myLooper == null || myLooper != Looper.getMainLooper()) {
            return false;
        }
        return true;
    }
}
