/*
 * Checks home analytics and the privilege row. HomeStatistics events must show up in Robolectric's
 * log under the Omega tag, carrying their page or the driver's status. A PrivilegeViewHolder bound
 * through a MultiTypeAdapter must show the item's title, pass the item to its click callback and
 * start an activity for the item's link.
 */
package com.didi.sdk.business.core.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse;
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeViewHolder;
import com.didi.sdk.business.core.home.util.HomeStatistics;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeStatisticsAndRowsTest {

    /**
     * True when a single Omega log line holds both the event id and the given JSON fragment.
     */
    private static boolean tracked(String eventId, String part) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.tag.equals(Omega.TAG) && item.msg.contains(eventId)
                && item.msg.contains(part));
    }

    @Test
    public void homeEventsCarryTheirPageAndTheDriversOnlineState() {
        HomeStatistics.INSTANCE.trackMsgItemClick("home", null);
        assertTrue(tracked("hh_msg_item_ck", "\"page\":\"home\""));
        HomeStatistics.INSTANCE.trackErrorCardShow(1, 2, "d1", "t");
        // In this run the error-card event is expected to carry dri_status as 0.
        assertTrue(tracked("hh_home_error_card_sw", "\"dri_status\":0"));
    }

    @Test
    public void aPrivilegeRowReportsItsClickThenOpensItsLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicked = new ArrayList<>();
        // The callback records the clicked item's title and returns Unit, as the Kotlin function
        // type requires.
        PrivilegeViewHolder binder = new PrivilegeViewHolder(item -> {
            clicked.add(item.title);
            return Unit.INSTANCE;
        });
        PrivilegeListResponse.Data.Item item = new PrivilegeListResponse.Data.Item();
        item.title = "加速";
        item.price = "5元";
        item.desc = "一小时";
        item.jumpUrl = "https://h/privilege";
        // Registering the binder for the item class and then calling createViewHolder and
        // bindViewHolder runs the adapter's own create-and-bind path without a RecyclerView or
        // layout pass.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PrivilegeListResponse.Data.Item.class, binder);
        adapter.setItems(List.of(item));
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;

        // One click must both call the callback and open jumpUrl through the activity that
        // supplied the row's context.
        row.performClick();

        assertEquals("加速", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(List.of("加速"), clicked);
        assertEquals("https://h/privilege", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
