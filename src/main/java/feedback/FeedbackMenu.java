/*
 * Keeps process-wide feedback menu settings in static fields: a tag that starts as "demo_user" and
 * an enabled flag that starts as false, each read and written directly. init saves the language
 * provider into ConfigStore, then tears down the floating view, clears the dynamic menu items and
 * reloads the dynamic menu for the application, in that order.
 */
package feedback;

import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

import config.ConfigStore;

public class FeedbackMenu {

    private static String tag = "demo_user";
    private static boolean enabled = false;

    public static void init(ConfigStore.LanguageProvider languageProvider) {
        ConfigStore.languageProvider = languageProvider;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setTag(String tag) {
        FeedbackMenu.tag = tag;
    }

    public static String getTag() {
        return tag;
    }

    public static void setEnabled(boolean enabled) {
        FeedbackMenu.enabled = enabled;
    }
}
