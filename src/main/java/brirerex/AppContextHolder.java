package brirerex;

import android.content.Context;

import androidx.annotation.NonNull;

public class AppContextHolder {

    public static Context appContext;

    public static void setAppContext(@NonNull Context context) {
        // Only the application context is kept, so a passed Activity is not retained; a null
        // context throws.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Whether the app shows a custom (partner) style; this app shows its own.
     */
    public static boolean isCustomStyle() {
        return false;
    }

}
