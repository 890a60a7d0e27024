/*
 * Drives the home message card end to end. A message pushed through HomeMsgDispatcher must appear
 * as the first row of the home RecyclerView, show its button and the tips text from its extend
 * value, and log a click event carrying its statistics content. The other tests bind
 * HomeNormalNewMsgViewHolder directly to check how a missing button, an unparsable extend value or
 * a different row type change what is shown.
 */
package app.home.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.home.api.HomeListApi;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didichuxing.omega.sdk.Omega;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import homemsg.HomeMsgDispatcher;

@RunWith(RobolectricTestRunner.class)
public class HomeMsgCardTest {

    /**
     * Fills in fixed text, push time and statistics content, plus a JSON extend value whose
     * third_text field becomes the tips line. A null button leaves mActionButton unset.
     */
    private static HomeMsg msg(String title, String button) {
        HomeMsg msg = new HomeMsg();
        msg.mTitle = title;
        msg.mText = "text";
        msg.mPushTimeInSeconds = 1700000000L;
        msg.mExtendValue = "{\"third_text\":\"x\"}";
        msg.mStatisticsContent = "s1";
        if (button != null) {
            msg.mActionButton = new HomeMsg.ActionButton();
            msg.mActionButton.mText = button;
        }
        return msg;
    }

    @Test
    public void aPushedHomeMessageShowsAsACardInTheHomeListAndReportsItsClick() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(com.peltelin.driver.R.id.home_list);

        HomeMsgDispatcher.dispatch(msg("Hello", "Go"));
        // The dispatch is handled through the main looper, so the looper must be drained before
        // the list can hold the new row.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out explicitly at 1080 by 1920 so that its adapter creates
        // the child view that getChildAt(0) reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View card = list.getChildAt(0);
        // With an action button present the time view is hidden and the button shows its own text.
        assertEquals(View.GONE, card.findViewById(R.id.tv_time).getVisibility());
        assertEquals("Go", ((TextView) card.findViewById(R.id.tv_btn)).getText().toString());
        assertEquals("x", ((TextView) card.findViewById(R.id.msg_card_tips_view)).getText().toString());
        card.performClick();
        // The click is verified through the analytics log tag: some entry must name hh_msg_item_ck
        // and include the message's statistics content s1.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(
                l -> l.tag.equals(Omega.TAG) && l.msg.contains("hh_msg_item_ck") && l.msg.contains("s1")));
    }

    @Test
    public void withoutAButtonTheTimeShowsAndBadExtendValuesHideTheTips() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeNormalNewMsgViewHolder holder = (HomeNormalNewMsgViewHolder) HomeNormalNewMsgViewHolder.Companion
                .create(home.getLayoutInflater(), new FrameLayout(home));
        HomeMsg msg = msg("Hi", null);
        // Text that is not JSON yields no third_text, so the tips view is hidden instead of being
        // left blank.
        msg.mExtendValue = "not json";

        // Row type 3 is bound in full, and since there is no button the push time is shown
        // instead.
        holder.bindItem(new HomeListApi.ItemData(3, msg), 0);

        assertEquals(View.VISIBLE, holder.timeTextView.getVisibility());
        assertEquals(View.GONE, holder.btnView.getVisibility());
        assertEquals(View.GONE, holder.tipsTextView.getVisibility());
    }

    @Test
    public void aRowOfAnotherTypeBindsNothingInAReleaseBuild() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeNormalNewMsgViewHolder holder = (HomeNormalNewMsgViewHolder) HomeNormalNewMsgViewHolder.Companion
                .create(home.getLayoutInflater(), new FrameLayout(home));

        // Type 7 is not the row type this holder fills, so binding leaves the views untouched and
        // the button text stays empty.
        holder.bindItem(new HomeListApi.ItemData(7, msg("a", "Go")), 0);

        assertEquals("", holder.btnView.getText().toString());
    }
}
