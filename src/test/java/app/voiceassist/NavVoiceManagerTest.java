package app.voiceassist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.userinfo.UserInfoProvider;

import com.didichuxing.apollo.sdk.Apollo;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavVoiceManagerTest {

    /** The signed-in driver as the host app hands it in (registered in META-INF/services). */
    public static class Driver implements UserInfoProvider {
        @Override public String getToken() { return "token"; }
        @Override public String getUserId() { return "42"; }
        @Override public String getSessionId() { return ""; }
        @Override public String getPlatform() { return ""; }
        @Override public int getAppType() { return 0; }
        @Override public int getBizType() { return 0; }
        @Override public int getChannelId() { return 0; }
        @Override public String getChannelName() { return ""; }
        @Override public int getCityId() { return 1; }
        @Override public String getCityName() { return ""; }
        @Override public String getDeviceId(Context context) { return ""; }
    }

    @Test
    public void theGuideBubbleIsOfferedOncePerDayUntilTheAssistantIsUsed() {
        Context context = RuntimeEnvironment.getApplication();
        NavVoiceManager manager = NavVoiceManager.getInstance();
        manager.stopNav();

        assertFalse(manager.shouldShowNavGuideBubble(null));
        assertFalse(manager.shouldShowNavGuideBubble(context));
        Apollo.setToggle("map_hmi_didi_assistant_guide", true, null);
        assertTrue(manager.shouldShowNavGuideBubble(context));

        manager.setSelfNavLastShowTime(context, System.currentTimeMillis());
        assertFalse(manager.shouldShowNavGuideBubble(context));
        manager.setSelfNavLastShowTime(context, System.currentTimeMillis() - 24 * 3600_000L);
        assertTrue(manager.shouldShowNavGuideBubble(context));

        VoiceEndPoiListener mainPage = (VoiceEndPoiListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{VoiceEndPoiListener.class}, (proxy, method, args) -> null);
        manager.setMainPageListener(mainPage);
        assertFalse(manager.shouldShowNavGuideBubble(context));
        manager.stopNav();
        assertNull(manager.getMainPageListener());

        manager.updateGuideBubbleClicked(context, true);
        assertFalse(manager.shouldShowNavGuideBubble(context));
    }
}
