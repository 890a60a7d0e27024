/*
 * Checks how RoutePlanUtil handles the route plan answer for travel t1, with order o1 placed in
 * OrderCache as the trip's order. A plan listing o1, even with o2 beside it, reaches the listener
 * once and fills the static route cache. A plan of only o9, or an empty list, shows a retry dialog
 * instead, and its retry button sends the same request again. An answer slower than
 * TimeOutUtil.TIMEOUT_MILLIS also brings up the retry dialog, and the late answer is ignored. The
 * route cache, OrderCache and the base URL property are process-wide, so tearDown resets each of
 * them.
 */
package com.peltelin.driver.order_serving.carpool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The carpool plan: a plan of the trip's own orders is kept; anything else offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanUtilTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity to host the
     * dialogs.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Every plan the listener receives, one list per call.
     */
    private final List<List<? extends NRoutePlanData>> received = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("net.base_url", server.url("/").toString());
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        OrderCache.getInstance().putOrder(order);
    }

    @After
    public void tearDown() throws Exception {
        OrderCache.getInstance().clear();
        // The route cache is static, so it is emptied to keep one test's plan out of the next.
        RoutePlanUtil.cacheRouteList(new ArrayList<>());
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    private void fetch(String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        new RoutePlanUtil().fetchRoutePlan(activity, "t1", received::add);
        // The request body is exactly the single form field travel_id=t1.
        assertEquals("travel_id=t1", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        // A fixed 25 rounds of 20 ms sleep plus a main-looper idle, about half a second with no
        // early exit, gives the answer time to arrive and its callbacks time to run before the
        // checks.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aPlanOfTheTripsOrdersReachesTheListenerAndTheCache() throws Exception {
        fetch("{\"errno\":0,\"data\":{\"list\":[{\"oid\":\"o1\"},{\"oid\":\"o2\"}]}}");
        assertEquals(1, received.size());
        // Index 1 holds o2, so the cache keeps the plan's orders in the order they were answered.
        assertEquals("o2", RoutePlanUtil.getCachedRouteList().get(1).oid);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStaleOrEmptyPlanOffersARetry() throws Exception {
        fetch("{\"errno\":0,\"data\":{\"list\":[{\"oid\":\"o9\"}]}}");
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        assertTrue(received.isEmpty());

        // Queued before the click, so the retry request gets an empty list back, which again must
        // not reach the listener.
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[]}}"));
        ViewGroup content = (ViewGroup) ((ViewGroup) retry.findViewById(android.R.id.content)).getChildAt(0);
        // Child 2 of the dialog's root layout is the retry button, found by position.
        assertEquals(activity.getString(R.string.retry), ((Button) content.getChildAt(2)).getText().toString());
        content.getChildAt(2).performClick();
        assertEquals("travel_id=t1", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertTrue(received.isEmpty());
    }

    @Test
    public void noAnswerInTimeOffersARetryAndTheLateAnswerIsDropped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"oid\":\"o1\"}]}}")
                .setBodyDelay(500, TimeUnit.MILLISECONDS));
        new RoutePlanUtil().fetchRoutePlan(activity, "t1", received::add);
        // Moves the looper's clock by the full timeout without waiting in real time, so the
        // timeout fires while the server still holds the body for 500 ms of real time.
        ShadowLooper.idleMainLooper(TimeOutUtil.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // 800 ms of real time lets the delayed answer arrive; the idle then runs its callback,
        // which must not reach the listener.
        Thread.sleep(800);
        ShadowLooper.idleMainLooper();
        assertTrue(received.isEmpty());
    }
}
