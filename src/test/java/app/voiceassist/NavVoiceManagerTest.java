/*
 * Walks the navigation guide bubble through each condition that hides it. These are no context,
 * the toggle off, no logged-in user, having been shown within the last day, a main-page listener
 * being set, and the bubble having been clicked. The manager and the login store are shared
 * singletons, so stopNav resets the manager first and the user is logged out after the test.
 */
package app.voiceassist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.unifylogin.store.LoginStore;
import com.didichuxing.apollo.sdk.Apollo;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavVoiceManagerTest {

    @After
    public void logout() {
        LoginStore.getInstance().saveLoginInfo(null, null, 0, 0);
    }

    @Test
    public void theGuideBubbleIsOfferedOncePerDayUntilTheAssistantIsUsed() {
        Context context = RuntimeEnvironment.getApplication();
        NavVoiceManager manager = NavVoiceManager.getInstance();
        // Clears any main-page listener another test left on the singleton.
        manager.stopNav();

        assertFalse(manager.shouldShowNavGuideBubble(null));
        Apollo.setToggle("map_hmi_didi_assistant_guide", true, null);
        // the bubble is the logged-in driver's, whom the app's UserInfoProvider names
        assertFalse(manager.shouldShowNavGuideBubble(context));
        LoginStore.getInstance().saveLoginInfo("ticket", "42", 0, 0);
        assertTrue(manager.shouldShowNavGuideBubble(context));

        // Shown just now, so it stays hidden within the day.
        manager.setSelfNavLastShowTime(context, System.currentTimeMillis());
        assertFalse(manager.shouldShowNavGuideBubble(context));
        // Moving the last show back 24 hours lets it show again.
        manager.setSelfNavLastShowTime(context, System.currentTimeMillis() - 24 * 3600_000L);
        assertTrue(manager.shouldShowNavGuideBubble(context));

        // A dynamic proxy whose handler returns null implements the listener without a class of
        // its own.
        VoiceEndPoiListener mainPage = (VoiceEndPoiListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{VoiceEndPoiListener.class}, (proxy, method, args) -> null);
        manager.setMainPageListener(mainPage);
        // While a main-page listener is set, the bubble is not offered.
        assertFalse(manager.shouldShowNavGuideBubble(context));
        manager.stopNav();
        // stopNav also drops the main-page listener.
        assertNull(manager.getMainPageListener());

        // Once clicked, the bubble stays hidden even though every other condition allows it.
        manager.updateGuideBubbleClicked(context, true);
        assertFalse(manager.shouldShowNavGuideBubble(context));
    }
}
