/*
 * Tests NavUtils helpers for the navigation panel: distance and duration formatting with their
 * unit labels, a repeated-tap guard keyed by an id, coordinate validity checks, and opening the
 * payment code page through a view intent.
 */
package navi.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavUtilsTest {

    @Test
    public void distancesAndDurationsAreFormattedForTheNavigationPanel() {
        Application app = RuntimeEnvironment.getApplication();
        // 1234 gives "1.2" and 1050 gives "1"; 123456 gives "123" with no decimal; a negative
        // distance gives "0".
        assertEquals("1.2", NavUtils.formatDistance(1234));
        assertEquals("1", NavUtils.formatDistance(1050));
        assertEquals("123", NavUtils.formatDistance(123456));
        assertEquals("0", NavUtils.formatDistance(-5));
        assertArrayEquals(new int[]{2, 15}, NavUtils.splitMinutes(135));
        // Zero minutes still comes back as 0 hours and 1 minute.
        assertArrayEquals(new int[]{0, 1}, NavUtils.splitMinutes(0));
        assertEquals(2, NavUtils.secondsToMinutes(90));
        // 90 seconds rounds up to 2 minutes, and 89 rounds down to 1.
        assertEquals(1, NavUtils.secondsToMinutes(89));
        assertEquals("5", NavUtils.formatDuration(125, true));
        // 125 minutes is 2 h 5 min, so true gives the minute part "5" and false gives the hour
        // part "2".
        assertEquals("2", NavUtils.formatDuration(125, false));
        assertEquals("小时", NavUtils.getDurationUnitShort(app, 125, false));
        assertEquals("分", NavUtils.getDurationUnitShort(app, 125, true));
        // The long unit for 30 minutes with false is the minute word, because 30 is below an hour.
        assertEquals("分钟", NavUtils.getDurationUnitLong(app, 30, false));
    }

    @Test
    public void aSecondTapWithinOneSecondIsARepeat() {
        assertFalse(NavUtils.isRepeatedClick(42));
        // A second tap with the same id inside one second counts as a repeat.
        assertTrue(NavUtils.isRepeatedClick(42));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        assertFalse(NavUtils.isRepeatedClick(42));
        // After 1001 ms the same id is accepted again, and a different id is never a repeat of
        // another.
        assertFalse(NavUtils.isRepeatedClick(7));
    }

    @Test
    public void coordinatesOutOfRangeOrAtZeroAreInvalid() {
        assertTrue(NavUtils.isValidLatLng(new LatLng(30, 120)));
        // The point (0, 0) is rejected even though it is in range; latitude 91 and null are
        // invalid.
        assertFalse(NavUtils.isValidLatLng(new LatLng(0, 0)));
        assertTrue(NavUtils.isInvalidLatLng(new LatLng(91, 120)));
        assertTrue(NavUtils.isInvalidLatLng(null));
    }

    @Test
    public void thePaymentCodeOpensTheWebPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        NavUtils.openPaymentCode(activity);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getData().toString().startsWith("unidriver://web?url="));
    }
}
