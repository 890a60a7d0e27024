/*
 * Exercises ThirdPartyLoginManager's static registry of login providers and its event tracking.
 * Login is a minimal provider whose only varying behaviour is isEnabled; two instances share one
 * platform name to show how lookup picks between them. The tracking test installs a listener,
 * reports through ThirdTrackUtil and waits on a latch, because the track callback arrives on
 * another thread.
 */
package com.didi.thirdpartylogin.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginManagerTest {

    static class Login extends AbsThirdPartyLoginBase {
        final boolean enabled;

        Login(boolean enabled) {
            super("oneKeyAli");
            this.enabled = enabled;
        }

        @Override public void login(Activity activity, ThirdPartyLoginListener listener) { }
        @Override public String getName() { return "oneKeyAli"; }
        @Override public String getDisplayName() { return "一键登录"; }
        @Override public boolean isEnabled() { return enabled; }
        @Override public void onActivityResult(int resultCode, int requestCode, Intent data) { }
    }

    @Test
    public void theFirstEnabledLoginOfAPlatformIsFound() {
        Login disabled = new Login(false);
        Login enabled = new Login(true);
        ThirdPartyLoginManager.addThirdPartyLogin(disabled);
        ThirdPartyLoginManager.addThirdPartyLogin(enabled);

        // Both are registered under the same name; lookup passes over the disabled one even though
        // it was added first.
        assertSame(enabled, ThirdPartyLoginManager.findLogin("oneKeyAli"));
        // An empty name matches no provider.
        assertNull(ThirdPartyLoginManager.findLogin(""));
        ThirdPartyLoginManager.removeDisabledLogins();
        assertEquals(List.of(enabled), ThirdPartyLoginManager.getLoginList());
        // Removed so the static list does not carry it into other tests.
        ThirdPartyLoginManager.removeThirdPartyLogin(enabled);
    }

    @Test
    public void aTrackedEventReachesBothCallbacksOffTheCallersThread() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ThirdPartyLoginManager.setTrackListener(new ThirdPartyLoginTrackListener() {
            @Override
            public void onLoginTrack(AbsThirdPartyLoginBase loginBase, String event, Map<String, Object> params) {
                calls.add("track " + event + " " + params);
                done.countDown();
            }

            @Override
            public void onLoginReport(String event, AbsThirdPartyLoginBase loginBase) {
            }

            @Override
            public void onLoginEvent(AbsThirdPartyLoginBase loginBase, String event, String scene, Map<String, Object> params) {
                // Appends " main" only when running on the thread named main, so the expected text
                // shows which thread was used.
                calls.add("event " + event + " " + scene + (Thread.currentThread().getName().equals("main") ? " main" : ""));
            }
        });

        // The parameter with a null value is left out of the map that reaches onLoginTrack.
        new ThirdTrackUtil("login_ck", "home").addParam("k", 1).addParam("skipped", null).report(new Login(true));

        // Waits up to 5 s for onLoginTrack, which counts the latch down.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // onLoginEvent comes first and not on the main thread; onLoginTrack follows with only k=1.
        assertEquals(List.of("event login_ck home", "track login_ck {k=1}"), calls);
    }
}
