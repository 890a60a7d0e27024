// Stand-in for the face-check SDK's entry (its camera liveness check, models, request signer and
// server can't be had here). It keeps what the app hands it, and stays disabled: it checks no face
// and signs no request, so no check passes through it.
package nortanix;

import android.content.Context;

import safetyapi.SafetyCallback;
import safetyapi.SafetyLocationSource;

public class SafetySdk {
    public static Context context;
    public static SafetyLocationSource locationSource;
    public static String serverUrl;
    public static int style;
    public static SafetyCallback callback;
    public static String permissionTips;

    public static void init(Context ctx, SafetyLocationSource source, String url, int uiStyle) {
        context = ctx.getApplicationContext();
        locationSource = source;
        serverUrl = url;
        style = uiStyle;
    }

    public static void setCallback(SafetyCallback safetyCallback) {
        callback = safetyCallback;
    }

    public static void setPermissionTips(String tips) {
        permissionTips = tips;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getSignature() {
        return null;
    }
}
