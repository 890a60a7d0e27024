/*
 * Drives the login facade's action and config APIs and follows each call to the activity it
 * starts, read from the application's shadow as the next started intent. The main test builds the
 * login screen from that intent, enters a phone number and taps login. It then checks that the
 * screen finishes with RESULT_OK and that the driver is enabled with that phone. Other tests check
 * which screen a request lands on depending on login state, the extras carried to multi-factor
 * auth, and that laws, style and environment set through the config API reach the screen and the
 * URL provider.
 */
package com.didi.unifylogin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.business.api.DriverInfo;
import com.didi.unifylogin.base.net.LoginNetConstants;
import com.didi.unifylogin.base.net.LoginUrlProvider;
import com.didi.unifylogin.entrance.BizAuthorActivity;
import com.didi.unifylogin.entrance.MultiFactorAuthActivity;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.store.LoginStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import passport.LoginLaws;

@RunWith(RobolectricTestRunner.class)
public class LoginActionApiTest {

    @After
    public void logOut() {
        // Logs out after each test so a session left by one test does not change where the next
        // one is sent.
        OneLoginFacade.getActionApi().logout(RuntimeEnvironment.getApplication());
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theAppLogsInThroughTheLoginScreenAndItsPresenter() {
        OneLoginFacade.getActionApi().startOneLogin(RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        assertEquals(OneLoginActivity.class.getName(), intent.getComponent().getClassName());
        // Started from the application context, so the intent must carry NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // No one is logged in yet.
        assertFalse(DriverInfo.getInstance().isEnabled());

        ActivityController<OneLoginActivity> controller = Robolectric.buildActivity(OneLoginActivity.class, intent).setup();
        OneLoginActivity screen = controller.get();
        screen.phoneView.setText("13800000000");
        screen.loginButton.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(DriverInfo.getInstance().isEnabled());
        assertEquals("13800000000", DriverInfo.getInstance().getPhone());
    }

    @Test
    public void bizLoginAsksForLoginThenForAuthorization() {
        ILoginActionApi api = OneLoginFacade.getActionApi();
        // With no saved login, biz login goes to the login screen first.
        api.startBizLogin(RuntimeEnvironment.getApplication(), 7);
        assertEquals(OneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Saves a ticket, uid "1" and 1L as the third value; after this the same call opens
        // authorization instead.
        LoginStore.getInstance().saveLoginInfo("ticket", "1", 1L, 0);
        api.startBizLogin(RuntimeEnvironment.getApplication(), 7);
        assertEquals(BizAuthorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void setCellSendsWhoeverIsLoggedOutToLogin() {
        // Nobody is logged in, so setting a cell number goes to login first.
        OneLoginFacade.getActionApi().startSetCell(RuntimeEnvironment.getApplication(), null);
        assertEquals(OneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void multiFactorAuthCarriesSceneAndSession() {
        OneLoginFacade.getActionApi().startMultiFactorAuth(RuntimeEnvironment.getApplication(), 2, "s1", null);
        Intent intent = nextStarted();
        assertEquals(MultiFactorAuthActivity.class.getName(), intent.getComponent().getClassName());
        // Scene 2 and session "s1" are carried as the mfa_scene and verify_session_id extras.
        assertEquals(2, intent.getIntExtra("mfa_scene", 0));
        assertEquals("s1", intent.getStringExtra("verify_session_id"));
    }

    @Test
    public void lawsAndStyleSetThroughTheFacadeReachTheLoginScreen() {
        // One law with a title, an ARGB colour and a link.
        LoginLaws.setLaws(Arrays.asList(ILoginConfigApi.Law.create("用户协议", 0xFF0000FF, "https://h/terms")));
        OneLoginFacade.getConfigApi().setLoginStyleRes(LoginConfigApi.STYLE_GRADUAL_ORANGE);
        // The style constant resolves to the gradual-orange theme resource.
        assertEquals(R.style.LoginStyleGeradualOrange, LoginPreferredConfig.getLoginType());

        OneLoginActivity screen = Robolectric.buildActivity(OneLoginActivity.class).setup().get();
        LinearLayout layout = (LinearLayout) screen.phoneView.getParent();
        // The law's text view is the last child of the layout that holds the phone field.
        assertEquals("用户协议", ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString());
        // A law with an empty title is not created.
        assertEquals(null, ILoginConfigApi.Law.create("", 0, "u"));
    }

    @Test
    public void passportHostFollowsTheEnvironment() {
        // The release host is saved here and restored at the end, because setNetEnvironment
        // replaces the static host for later tests.
        String release = LoginNetConstants.releasePassportHost;
        OneLoginFacade.getConfigApi().setNetEnvironment("https://h");
        assertEquals("https://h", LoginUrlProvider.getInstance().getPassportHost());
        LoginNetConstants.setReleasePassportHost(release);
    }
}
