/*
 * Covers small formatting and context helpers: distance text, unwrapping of theme wrappers,
 * dp-to-pixel rounding and typed JSON parsing.
 */
package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import app.context.ContextUnwrapKt;
import app.display.DisplayUtils2;
import app.event2.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void aDistanceShowsInMetresOrKilometresAndNothingWhenShort() {
        // Distances up to 25 give empty text and 26 gets the metre suffix. 1500 and 2000 switch to
        // the kilometre suffix, with a whole number shown without a decimal.
        assertEquals("", DistanceFormatter.formatDistance(25));
        assertEquals("26米", DistanceFormatter.formatDistance(26));
        assertEquals("1.5公里", DistanceFormatter.formatDistance(1500));
        assertEquals("2公里", DistanceFormatter.formatDistance(2000));
    }

    @Test
    public void onlyOneThemeLayerIsTakenOffAndAnActivityStays() {
        Context app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper inner = new ContextThemeWrapper(app, 0);
        // Each call removes only one ContextThemeWrapper layer: unwrapping the outer wrapper
        // yields the inner one, not the application. An Activity is returned unchanged.
        assertSame(app, ContextUnwrapKt.unwrapContext(inner));
        assertSame(inner, ContextUnwrapKt.unwrapContext(new ContextThemeWrapper(inner, 0)));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertSame(activity, ContextUnwrapKt.unwrapContext(activity));
    }

    @Test
    public void dpRoundHalfUpAndJsonReadsIntoItsType() {
        // Under the test density, 2.5 dp gives 3 and 2.4 gives 2, so halves round up. A null
        // context yields 0 instead of throwing.
        assertEquals(3, DisplayUtils2.dpToPx(RuntimeEnvironment.getApplication(), 2.5f), 0);
        assertEquals(2, DisplayUtils2.dpToPx(RuntimeEnvironment.getApplication(), 2.4f), 0);
        assertEquals(0, DisplayUtils2.dpToPx(null, 10), 0);
        assertEquals(Integer.valueOf(7), JsonUtils.fromJson2("7", Integer.class));
    }
}
