/*
 * Checks CountyOrderSwitchFoldView.bindRegion. A region marked shown with a non-empty title makes
 * the view visible with that title, and a click opens the region's URL. A hidden region, or one
 * with an empty title, sets the view to GONE.
 */
package com.didi.sdk.business.core.modesettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.business.core.modesettings.model.CountyOrder;
import com.didi.sdk.business.core.modesettings.view.widgets.countyorder.CountyOrderSwitchFoldView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountyOrderSwitchFoldViewTest {

    /**
     * Builds a region with the given show flag and title and a fixed URL, so only those two inputs
     * vary.
     */
    private static CountyOrder.CountyRegion region(boolean show, String title) {
        CountyOrder.CountyRegion region = new CountyOrder.CountyRegion();
        region.isShow = show;
        region.info = new CountyOrder.CountyRegion.Info();
        region.info.title = title;
        region.info.url = "https://h/county";
        return region;
    }

    @Test
    public void aShownRegionWithATitleShowsItAndOpensItsLink() {
        // A real activity lets the click start an activity that Robolectric records.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountyOrderSwitchFoldView view = new CountyOrderSwitchFoldView(activity);
        view.bindRegion(region(true, "县内订单"));

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("县内订单", ((TextView) view.findViewById(R.id.county_order_switch_fold_title_tv)).getText().toString());
        // a click within a second of another (from any earlier test) is dropped as a fast click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The two seconds of looper time just advanced put this click outside the one-second
        // window, so it is handled.
        view.performClick();
        assertEquals("https://h/county", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aHiddenOrUntitledRegionHidesTheView() {
        CountyOrderSwitchFoldView view = new CountyOrderSwitchFoldView(Robolectric.buildActivity(Activity.class).setup().get());
        // Each bind re-evaluates visibility. show false gives GONE despite a title, and an empty
        // title gives GONE despite show true.
        view.bindRegion(region(false, "县内订单"));
        assertEquals(View.GONE, view.getVisibility());
        view.bindRegion(region(true, ""));
        assertEquals(View.GONE, view.getVisibility());
    }
}
