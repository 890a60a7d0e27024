/*
 * Checks how AppPrefs reacts to DriverInfo login-state changes and how it stores the push DNS ip.
 * A logout clears session values but keeps the menu and the push ids. A login resets only the
 * session menu.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.DriverInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void aLogoutWipesTheSessionButKeepsMenuAndPushIds() {
        // the app's start has bound the prefs to the login
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.saveOidFromPush("a");
        // Saved push ids accumulate, joined with "|".
        prefs.saveOidFromPush("b");
        prefs.saveIndexMenuInfo("menu");
        prefs.setDayInfo("day");
        prefs.setLogEnable(0);
        prefs.setNavOn(true);

        DriverInfo.getInstance().onLoginStateChanged(false);

        assertEquals("a|b", prefs.getOidFromPush());
        assertEquals("menu", prefs.getIndexMenuInfo());
        // Logout removes the day info and sets the log flag back to 1. It stores the navigation
        // switch as false, since the default of true is not returned.
        assertFalse(prefs.contains("day_info"));
        assertEquals(1, prefs.getLogEnable());
        assertFalse(prefs.getBoolean("is_nav_on", true));
    }

    @Test
    public void aLoginResetsOnlyTheSessionMenu() {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.saveIndexMenuInfo2("old");
        prefs.setLogEnable(0);

        DriverInfo.getInstance().onLoginStateChanged(true);

        // Login stores an empty string instead of removing the key, since the null default is not
        // returned. The log flag set to 0 stays as it is.
        assertEquals("", prefs.getString("index_menu_info2", null));
        assertEquals(0, prefs.getLogEnable());
    }

    @Test
    public void anEmptyPushIpKeepsNoPushTime() {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.saveDnsPushIp("10.0.0.1");
        // Saving a non-empty ip also stamps a positive push time. An empty ip sets that time to 0
        // instead of removing it, since the -1 default is not returned.
        assertTrue(prefs.getLong("DNSPushTime", 0L) > 0);
        prefs.saveDnsPushIp("");
        assertEquals(0L, prefs.getLong("DNSPushTime", -1L));
    }
}
