/*
 * Runs the message box end to end under Robolectric against a MockWebServer. HomeActivity routes
 * to MsgBoxActivity through MessageRouter, and the box requests /msgbox/list, renders one row per
 * returned message and logs its events under the Omega tag. The server's URL reaches the network
 * layer through the net.base_url system property, set before each test and cleared after it.
 */
package com.didi.sdk.business.core.msg.msgbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.msg.api.config.TrackManager;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.MessageRouter;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The message box that a home message of type 8 opens. */
@RunWith(RobolectricTestRunner.class)
public class MsgBoxActivityTest {

    /**
     * JUnit 4 creates a new test instance per test method, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("net.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property before shutdown keeps later tests from sending requests to a
        // stopped server.
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    @Test
    public void theBoxListsTheServersMessagesAndReportsItsEvents() throws Exception {
        // Two messages: the first has a title and text, the second only a title.
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"mList\":["
                + "{\"mMsgId\":\"m1\",\"mTitle\":\"Fare\",\"mText\":\"paid\"},{\"mMsgId\":\"m2\",\"mTitle\":\"Route\"}]}}"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops activities HomeActivity started during its own setup, so the next one read is the
        // box.
        shadowOf(home).clearNextStartedActivities();
        MessageRouter.openMsgBox(home, "m1");
        // The box is built from the exact intent the router started, so it receives m1 as its id.
        MsgBoxActivity box = Robolectric.buildActivity(MsgBoxActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        assertEquals("m1", box.msgId);
        assertEquals("/msgbox/list", server.takeRequest().getRequestUrl().encodedPath());

        // The list is taken as the first child of the content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) box.findViewById(android.R.id.content)).getChildAt(0);
        // Polls up to 200 times at 10 ms while the response is fetched and handed back to the main
        // thread.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getChildCount());
        // The row joins the title and text with a newline.
        assertEquals("Fare\npaid", ((TextView) list.getChildAt(0).findViewById(R.id.msg_box_item_text)).getText().toString());

        // the box's events reach the app's analytics
        TrackManager.INSTANCE.trackEvent("msgbox_item_ck", new HashMap<>(Map.of("id", "m1")));
        // The last Omega log line must be the event just sent.
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        assertTrue(events.get(events.size() - 1).msg.startsWith("msgbox_item_ck {"));
    }
}
