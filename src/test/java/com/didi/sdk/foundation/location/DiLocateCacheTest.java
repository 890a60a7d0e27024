/*
 * Checks that DiLocateCache returns a saved driver position only while it is younger than half an
 * hour. savedSecondsAgo writes the stored JSON directly with a backdated save time, so the age can
 * be set without waiting.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import com.didi.sdk.tools.utils.DateUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiLocateCacheTest {

    @Before
    public void locationOn() {
        // Before each test the fine-location permission is granted and the location mode is set to
        // high accuracy.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /**
     * Bypasses saveDriverPosition so the save time can be set in the past, measured in the same
     * seconds that DateUtil.currentSeconds returns.
     */
    private static void savedSecondsAgo(long seconds) throws Exception {
        JSONObject saved = new JSONObject()
                .put(DiLocateCache.LocalCachedLocation.KEY_LAT, 39.9)
                .put(DiLocateCache.LocalCachedLocation.KEY_LNG, 116.4)
                .put(DiLocateCache.LocalCachedLocation.KEY_SAVE_TIME, DateUtil.currentSeconds() - seconds);
        DiLocateCache.getInstance().locateData.putString(DiLocateCache.KEY_DRIVER_POSITION, saved.toString());
    }

    @Test
    public void savedPositionIsReadBackUntilItIsHalfAnHourOld() throws Exception {
        // A fresh save reads back at once.
        DiLocateCache.getInstance().saveDriverPosition(39.9, 116.4);
        assertEquals(116.4, DiLocateCache.getInstance().getDriverPosition().lng, 0);

        // 29 × 60 = 1740 s old, under 1800 s, so the position is still returned.
        savedSecondsAgo(29 * 60);
        assertEquals(39.9, DiLocateCache.getInstance().getDriverPosition().lat, 0);
        // 31 × 60 = 1860 s old, over 1800 s, so null is returned.
        savedSecondsAgo(31 * 60);
        assertNull(DiLocateCache.getInstance().getDriverPosition());
        // an outdated position is cleared
        assertNull(DiLocateCache.getInstance().getDriverPosition());
    }
}
