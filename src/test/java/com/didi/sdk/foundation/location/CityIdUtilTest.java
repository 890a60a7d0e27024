/*
 * Simulates the network coming back for a logged-in driver by calling every network callback
 * registered with the shadow ConnectivityManager, then checks that CityIdUtil flags a new locate
 * and stops its update.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.didi.unifylogin.store.LoginStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityIdUtilTest {

    @After
    public void tearDown() {
        // Clears the login and restores pendingLocate to true, so the singleton's state does not
        // leak into later tests.
        LoginStore.getInstance().saveLoginInfo(null, null, 0, 0);
        CityIdUtil.getInstance().pendingLocate = true;
    }

    @Test
    public void theNetworkComingBackRelocatesALoggedInDriver() {
        LoginStore.getInstance().saveLoginInfo("ticket", "42", 0, 0);
        CityIdUtil city = CityIdUtil.getInstance();
        // Both flags start opposite to what the test expects, so the assertions can only pass if
        // the callback changed them.
        city.pendingLocate = false;
        city.updating = true;

        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // Every registered callback is called, with a null network, as if connectivity had
            // returned.
            callback.onAvailable(null);
        }
        // The handling may be posted to the main looper, so it runs before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the next fix starts a new resolve of the city
        assertTrue(city.pendingLocate);
        assertFalse(city.updating);
    }
}
