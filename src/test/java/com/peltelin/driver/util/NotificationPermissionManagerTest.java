/*
 * Drives HomeActivity through Robolectric to check the notification permission prompt. A logged-in
 * driver with notifications disabled is asked for POST_NOTIFICATIONS while the page is set up.
 * After a denial, a pause and resume does not ask again. Login is faked by writing to the login
 * store and notifying DriverInfo, and tearDown logs out so this shared state does not reach other
 * tests.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.didi.sdk.business.api.DriverInfo;
import com.didi.unifylogin.store.LoginStore;
import com.peltelin.driver.app.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The home page asks a logged-in driver to allow notifications, and not again for 30 days after a no. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionManagerTest {

    private static void setLogin(boolean isLogin) {
        // The store gets a ticket and uid, or nulls to log out, and DriverInfo is told of the
        // change separately so that both agree.
        LoginStore.getInstance().saveLoginInfo(isLogin ? "ticket" : null, isLogin ? "42" : null, 0, 0);
        DriverInfo.getInstance().onLoginStateChanged(isLogin);
    }

    @After
    public void tearDown() {
        setLogin(false);
    }

    @Test
    public void aDenialIsNotAskedAgainAtOnce() {
        setLogin(true);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Turns notifications off in the shadow NotificationManager, which is the state in which
        // the home page asks.
        shadowOf(notifications).setNotificationsEnabled(false);

        // setup() runs create, start and resume, so the request is made inside this call.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(home.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // The denial goes back through the activity's own callback, the same path a real
        // permission dialog result takes.
        home.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        home.pause().resume();
        // Any new request would replace the recorded one, so getting back the same object shows
        // that the resume asked nothing.
        assertSame(asked, shadowOf(home.get()).getLastRequestedPermission());
    }
}
