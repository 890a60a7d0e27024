/*
 * Drives the login screen that home opens for a logged-out driver, and checks what a login and a
 * logout do to the session state. openLoginScreen launches the app, registers a recording listener
 * on DriverInfo and builds the login activity from home's pending intent. Each test then enters a
 * phone number, or none, and taps the button. The listener, the push connection and AppPrefs are
 * shared singletons, so logOut removes the listener and logs out after every test, and the next
 * test starts logged out.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.didi.sdk.business.api.ApiCallbacks;
import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.unifylogin.api.OneLoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class DriverLoginTest {

    /**
     * Each login-state change the listener hears, in order: the login test expects true for the
     * login and then false for the logout.
     */
    private final List<Boolean> heard = new ArrayList<>();
    /**
     * One listener object is kept in a field so the same object can be removed in logOut; writing
     * the method reference twice could give two distinct objects.
     */
    private final ApiCallbacks.LoginStateListener listener = heard::add;

    @After
    public void logOut() {
        DriverInfo.getInstance().removeLoginListener(listener);
        OneLoginFacade.getActionApi().logout(RuntimeEnvironment.getApplication());
    }

    /** The login screen as home opens it for a driver who isn't logged in. */
    private OneLoginActivity openLoginScreen() {
        HomeActivity home = AppStart.launch().get();
        // Registered after launch, so only changes caused by this test's own taps are recorded.
        DriverInfo.getInstance().addLoginListener(listener);
        return Robolectric.buildActivity(OneLoginActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aLoginReachesTheDriversListenersAndALogoutWipesTheirData() {
        OneLoginActivity screen = openLoginScreen();
        AppPrefs prefs = AppPrefs.getInstance();
        // Seeds one key that a new session resets and one that only a logout removes, stored under
        // index_menu_info2 and day_info and read back raw below.
        prefs.saveIndexMenuInfo2("m2");
        prefs.setDayInfo("d1");

        screen.phoneView.setText("13800000000");
        screen.loginButton.performClick();

        assertEquals(Arrays.asList(true), heard);
        assertTrue(TPushManager.getInstance().isConnected());
        // a new session: only the session menu is reset
        assertEquals("", prefs.getString("index_menu_info2", null));
        assertEquals("d1", prefs.getString("day_info", null));

        OneLoginFacade.getActionApi().logout(screen);

        assertEquals(Arrays.asList(true, false), heard);
        assertFalse(TPushManager.getInstance().isConnected());
        assertFalse(prefs.contains("day_info"));
    }

    @Test
    public void anEmptyPhoneNumberChangesNothing() {
        OneLoginActivity screen = openLoginScreen();
        screen.loginButton.performClick();

        assertFalse(screen.isFinishing());
        assertFalse(DriverInfo.getInstance().isEnabled());
        assertTrue(heard.isEmpty());
        assertFalse(TPushManager.getInstance().isConnected());
    }
}
