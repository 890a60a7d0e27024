/*
 * Runs the serving flow end to end against a MockWebServer. tapTravelMessage sends a home message
 * through MessageRouter, which fetches the order from /dGetOrderDetail and then either starts
 * ServingActivity or shows a toast. page builds that activity from the started intent. step taps
 * the screen's serving_process button and waits for the state change, finish or toast that the
 * server's answer leads to. The tests follow an order through the pickup, waiting and sendoff
 * states with their map contracts, end one of two orders in a trip, and cover failed fetches,
 * refused arrivals and the destination reminders. OrderCache, the audio record cache, OrderState's
 * static fields and net.base_url are process-wide, so tearDown resets all of them.
 */
package com.peltelin.driver.order_serving.serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.core.locationreport.db.Track;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HomeActivity;
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingCacheManager;
import com.peltelin.driver.order_serving.serving.component.map.presenter.FlowMapPresenter;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.GetPassengerState;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.SendPassengerState;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.WaitPassengerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.message.MessageRouter;
import app.speech.serving.ServingDelegate;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import order.OrderState;

/** The trip as the app runs it: a home message of type 99 opens the order's serving screen, whose states follow the driver. */
@RunWith(RobolectricTestRunner.class)
public class ServingScreenTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Actions of the two local broadcasts the sendoff test listens for, in arrival order.
     */
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("net.base_url", server.url("/").toString());
        IntentFilter filter = new IntentFilter("action_arrival_destination_remind");
        filter.addAction("action_arrived_pass_point_40");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);
    }

    @After
    public void tearDown() throws Exception {
        OrderCache.getInstance().clear();
        AudioRecordServingCacheManager.INSTANCE.clearTotalRecordCache();
        // OrderState's fields are static and the serving flow sets them, so they are put back to 0
        // and empty for the next test.
        OrderState.driverState = 0;
        OrderState.orderId = "";
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    /**
     * Polls until done holds: up to 100 rounds of 20 ms sleep plus a looper idle, about two
     * seconds. It does not fail on timeout, so a missed condition shows up in the caller's
     * asserts. The final idle runs work posted by the round that satisfied done.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps a home message of type 99 for the order; the server answers the fetch with answer. */
    private HomeActivity tapTravelMessage(String oid, MockResponse answer) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops intents home started while being set up, so the next started activity is the one
        // this message opens.
        shadowOf(home).clearNextStartedActivities();
        HomeMsg msg = new HomeMsg();
        msg.mActionButton = new HomeMsg.ActionButton();
        // TYPE_EXTEND_TRAVEL sends the action to the order fetch; the extend value's JSON names
        // the order and travel t1.
        msg.mActionButton.mType = MessageRouter.TYPE_EXTEND_TRAVEL;
        msg.mExtendValue = "{\"orderId\":\"" + oid + "\",\"travelId\":\"t1\"}";
        // The toast count taken before the tap lets waitFor notice a new toast when the fetch
        // fails.
        int toasts = ShadowToast.shownToastCount();
        server.enqueue(answer);
        MessageRouter.handleAction(home, msg, MessageRouter.TYPE_ACTION_BUTTON);
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/dGetOrderDetail", fetch.getPath());
        // The fetch's form body is just the order id.
        assertEquals("oid=" + oid, fetch.getBody().readUtf8());
        // Returns once an activity has been started or a toast has been shown, whichever the
        // answer leads to.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return home;
    }

    private ServingActivity open(int status) throws Exception {
        // Order o1 with only its status set.
        return open("o1", "\"mStatus\":" + status);
    }

    /** Opens the serving screen of the order oid, fetched with these fields. */
    private ServingActivity open(String oid, String fields) throws Exception {
        return page(oid, fields).get();
    }

    /**
     * fields is spliced after mOrderId inside data, so it must be JSON members joined by commas;
     * for example "mStatus":N gives {"errno":0,"data":{"mOrderId":"o1","mStatus":N}}.
     */
    private ActivityController<ServingActivity> page(String oid, String fields) throws Exception {
        HomeActivity home = tapTravelMessage(oid, new MockResponse().setBody(
                "{\"errno\":0,\"data\":{\"mOrderId\":\"" + oid + "\"," + fields + "}}"));
        Intent started = shadowOf(home).getNextStartedActivity();
        // The started intent carries the order id under EXTRA_ORDER_ID.
        assertEquals(oid, started.getStringExtra(ServingActivity.EXTRA_ORDER_ID));
        // The controller is returned, not just the activity, so a test can pause and resume the
        // screen.
        ActivityController<ServingActivity> serving = Robolectric.buildActivity(ServingActivity.class, started).setup();
        // Idles once so work posted during setup has run before the checks.
        ShadowLooper.idleMainLooper();
        return serving;
    }

    /** The driver taps the screen's button; the server answers; gives the request's path. */
    private String step(ServingActivity serving, MockResponse answer) throws Exception {
        // State, order id and toast count are read before the tap, so the wait below can see what
        // changed.
        Object state = serving.stateManager.getCurrentState();
        String oid = OrderCache.getInstance().getOrderId();
        int toasts = ShadowToast.shownToastCount();
        server.enqueue(answer);
        serving.findViewById(R.id.serving_process).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // Every step request sends only the current order's oid as its form body.
        assertEquals("oid=" + oid, request.getBody().readUtf8());
        // Waits for whichever outcome the answer leads to: a new state object, the screen
        // finishing, or a new toast; if none comes, waitFor gives up after about two seconds.
        waitFor(() -> serving.stateManager.getCurrentState() != state || serving.isFinishing()
                || ShadowToast.shownToastCount() > toasts);
        return request.getPath();
    }

    private static Object contract(ServingActivity serving) {
        // The map presenter's current contract; its type tells which phase the map shows.
        return serving.mapPresenter.getController().getContract();
    }

    private static String button(ServingActivity serving) {
        return ((TextView) serving.findViewById(R.id.serving_process)).getText().toString();
    }

    @Test
    public void aHomeMessageTakesTheDriverThroughTheTripToItsEnd() throws Exception {
        // A home message for an order in STATUS_PICKUP opens GetPassengerState with the pickup
        // contract and sets OrderState and the location track to o1.
        ServingActivity serving = open(NOrderInfo.STATUS_PICKUP);
        assertTrue(ServingDelegate.getInstance().isServingActivity(serving));
        assertTrue(serving.stateManager.getCurrentState() instanceof GetPassengerState);
        assertTrue(contract(serving) instanceof FlowMapPresenter.PickupContract);
        assertEquals(4, OrderState.driverState);
        assertEquals("o1", OrderState.orderId);
        assertEquals("o1", Track.OrderData.fromCurrentOrder().trackId);

        // Each step pairs a server path with the state it leads to: /dArrived moves pickup to
        // WaitPassengerState, /dBeginCharge moves on to SendPassengerState, and /dEndCharge
        // finishes the screen.
        assertEquals("/dArrived", step(serving, new MockResponse().setBody(
                "{\"errno\":0,\"data\":{\"lateControl\":{\"currentTime\":1300,\"dArrivedTime\":1000,\"pLateTime\":1600}}}")));
        assertEquals(NOrderInfo.STATUS_WAITING, OrderCache.getInstance().getCurrentOrder().mStatus);
        // The answer's lateControl is stored on the cached order, so its currentTime of 1300 reads
        // back as sent.
        assertEquals(1300, OrderCache.getInstance().getCurrentOrder().lateControl.currentTime);
        assertTrue(serving.stateManager.getCurrentState() instanceof WaitPassengerState);
        assertTrue(contract(serving) instanceof FlowMapPresenter.WaitContract);
        assertEquals(serving.getString(R.string.hh_serving_picked_up), button(serving));

        assertEquals("/dBeginCharge", step(serving, new MockResponse().setBody("{\"errno\":0}")));
        assertEquals(NOrderInfo.STATUS_SENDOFF, OrderCache.getInstance().getCurrentOrder().mStatus);
        assertTrue(serving.stateManager.getCurrentState() instanceof SendPassengerState);
        assertTrue(contract(serving) instanceof FlowMapPresenter.SendoffContract);
        assertEquals(serving.getString(R.string.hh_serving_end), button(serving));

        assertEquals("/dEndCharge", step(serving, new MockResponse().setBody("{\"errno\":0}")));
        // Ending the only order finishes the screen, stops serving and puts OrderState back to 0
        // and empty.
        assertTrue(serving.isFinishing());
        assertFalse(ServingDelegate.getInstance().isServing());
        assertEquals(0, OrderState.driverState);
        assertEquals("", OrderState.orderId);
    }

    @Test
    public void anOrderThatEndsLeavesTheOthersInTheTripWhichEndsWithTheLast() throws Exception {
        String sendoff = "\"mStatus\":" + NOrderInfo.STATUS_SENDOFF;
        // The first order has recording flag 1, so it becomes the valid record order as soon as it
        // is served.
        ActivityController<ServingActivity> first = page("o1", sendoff + ",\"mRecordInfo\":{\"flag\":1}");
        assertEquals("o1", AudioRecordServingCacheManager.INSTANCE.getValidRecordOrderIds());
        // The first screen is paused before the second opens, as it would be when another activity
        // comes to the front.
        first.pause();
        ServingActivity second = open("o2", sendoff);

        // Ending o2 removes it from the cache, but serving goes on because o1 is still valid.
        assertEquals("/dEndCharge", step(second, new MockResponse().setBody("{\"errno\":0}")));
        assertTrue(second.isFinishing());
        assertNull(OrderCache.getInstance().findOrder("o2"));
        assertTrue(OrderCache.getInstance().isValid("o1"));
        assertTrue(ServingDelegate.getInstance().isServing());

        // Resuming the first screen makes o1 current again in OrderCache and OrderState, so its
        // end request sends oid=o1.
        first.resume();
        assertEquals("o1", OrderCache.getInstance().getOrderId());
        assertEquals("o1", OrderState.orderId);
        assertEquals("/dEndCharge", step(first.get(), new MockResponse().setBody("{\"errno\":0}")));
        assertTrue(first.get().isFinishing());
        // Once the last order has ended the cache is empty and serving stops.
        assertTrue(OrderCache.getInstance().isEmpty());
        assertFalse(ServingDelegate.getInstance().isServing());
        assertEquals(0, OrderState.driverState);
        assertEquals("", OrderState.orderId);
    }

    @Test
    public void anUnknownOrderOrAFailedRequestOpensNothingAndLeavesTheTripWhereItIs() throws Exception {
        // A nonzero errno shows errmsg as a toast, and an HTTP 500 shows a second toast; neither
        // starts an activity or caches the order.
        HomeActivity home = tapTravelMessage("o9", new MockResponse().setBody("{\"errno\":1,\"errmsg\":\"no such order\"}"));
        assertEquals("no such order", ShadowToast.getTextOfLatestToast());
        // Each call builds a new home activity, so only the last one's started intents are
        // checked.
        home = tapTravelMessage("o9", new MockResponse().setResponseCode(500));
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(OrderCache.getInstance().isEmpty());

        ServingActivity serving = open(NOrderInfo.STATUS_WAITING);
        assertTrue(serving.stateManager.getCurrentState() instanceof WaitPassengerState);
        // A failed step shows a third toast and the latest dialog is no longer showing, while the
        // state and the cached status stay where they were.
        step(serving, new MockResponse().setResponseCode(500));
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(serving.stateManager.getCurrentState() instanceof WaitPassengerState);
        assertEquals(NOrderInfo.STATUS_WAITING, OrderCache.getInstance().getCurrentOrder().mStatus);
    }

    @Test
    public void aRefusedArrivalShowsWhyAndHidesTheMask() throws Exception {
        ServingActivity serving = open(NOrderInfo.STATUS_PICKUP);
        // errno 5 with an errmsg: the message appears as a toast and the state stays
        // GetPassengerState.
        step(serving, new MockResponse().setBody("{\"errno\":5,\"errmsg\":\"too far\"}"));

        assertEquals("too far", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(serving.stateManager.getCurrentState() instanceof GetPassengerState);
        assertEquals(NOrderInfo.STATUS_PICKUP, OrderCache.getInstance().getCurrentOrder().mStatus);
    }

    @Test
    public void anArrivalRefusedUnderItsOwnCodeIsExplainedInADialog() throws Exception {
        ServingActivity serving = open(NOrderInfo.STATUS_PICKUP);
        // errno 13059 is handled apart from other errors: a dialog is shown instead of a toast,
        // and the state does not move.
        step(serving, new MockResponse().setBody("{\"errno\":13059,\"errmsg\":\"not due\"}"));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(serving.stateManager.getCurrentState() instanceof GetPassengerState);
    }

    @Test
    public void nearTheDestinationTheDriverIsRemindedOnceAndStopsAreAnnounced() throws Exception {
        ServingActivity serving = open(NOrderInfo.STATUS_SENDOFF);
        FlowMapPresenter.SendoffContract sendoff = (FlowMapPresenter.SendoffContract) contract(serving);

        // Distance 900 then 400, progress 30 of 400, then a passed waypoint: a single reminder
        // broadcast comes out, followed by the pass-point broadcast.
        sendoff.onDistanceUpdate(900);
        sendoff.onDistanceUpdate(400);
        sendoff.onProgress(30, 400);
        sendoff.arrivedPassPoint(new com.didichuxing.map.maprouter.sdk.base.WayPoint("stop", "p", "", null, "s1"));
        // LocalBroadcastManager delivers through the main looper, so it is idled before the
        // broadcasts are checked.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("action_arrival_destination_remind", "action_arrived_pass_point_40"), broadcasts);
    }
}
