/*
 * Verifies that clearing the driver prefs also empties what DriverInfo returns, so DriverInfo
 * reads its business and city ids from these same preferences.
 */
package data.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.business.api.DriverInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverInfoPrefsTest {

    @Test
    public void clearDriverInfoWipesWhatTheDriverIsReadFrom() {
        DriverInfoPrefs prefs = DriverInfoPrefs.getInstance(RuntimeEnvironment.getApplication());
        // apply updates the in-memory preferences at once, so the read on the next line already
        // sees 259.
        prefs.editor.putString(DriverInfoPrefs.KEY_BUSINESS_ID, "259")
                .putString(DriverInfoPrefs.KEY_CITY_ID, "1").apply();
        assertEquals("259", DriverInfo.getInstance().getBusinessId());

        prefs.clearDriverInfo();

        // After clearing, both ids read back as null rather than as empty strings.
        assertNull(DriverInfo.getInstance().getBusinessId());
        assertNull(DriverInfo.getInstance().getLastCityId());
    }
}
