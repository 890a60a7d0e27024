/*
 * Binds one state-detection row with DetectionItemBinder. It checks that the title, subtitle and a
 * visible button labelled with the link url are shown. After a click, the Omega log must hold a
 * show event with the item's index as id and a click event with the button text.
 */
package state.detection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import model.StateDetectionData;

@RunWith(RobolectricTestRunner.class)
public class DetectionItemBinderTest {

    @Test
    public void aRowShowsItsTextsAndLinkAndTracksShowAndClick() {
        StateDetectionData.RalbeRaItem item = new StateDetectionData.RalbeRaItem();
        item.setIndex(3);
        item.setTitle("GPS");
        item.setSubtitle("weak signal");
        StateDetectionData.Link link = new StateDetectionData.Link();
        // The button shows the link url as its text, so u is both the label and the text in the
        // click event.
        link.setUrl("u");
        item.setLink(link);

        DetectionItemBinder binder = new DetectionItemBinder();
        // A bare FrameLayout is enough as the parent for inflating the row outside any list.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DetectionItemBinder.ItemViewHolder holder = binder.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
        binder.onBindViewHolder(holder, item);

        assertEquals("GPS", holder.getBinding().title.getText().toString());
        assertEquals("weak signal", holder.getBinding().subtitle.getText().toString());
        assertEquals(View.VISIBLE, holder.getBinding().button.getVisibility());
        assertEquals("u", holder.getBinding().button.getText().toString());

        holder.getBinding().button.performClick();
        // Events are matched by their name and a space at the start of the log line, then by a
        // JSON fragment, so field order in the payload does not matter.
        assertTrue(ShadowLog.getLogsForTag(Omega.TAG).stream().anyMatch(log -> log.msg.startsWith("hh_state_detection_item_sw ")
                && log.msg.contains("\"id\":3")));
        assertTrue(ShadowLog.getLogsForTag(Omega.TAG).stream().anyMatch(log -> log.msg.startsWith("hh_state_detection_item_ck ")
                && log.msg.contains("\"text\":\"u\"")));
    }
}
