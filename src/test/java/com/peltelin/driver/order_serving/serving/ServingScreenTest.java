package com.peltelin.driver.order_serving.serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;
import com.peltelin.driver.app.HomeActivity;
import com.peltelin.driver.order_serving.serving.component.map.presenter.FlowMapPresenter;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.GetPassengerState;
import com.peltelin.driver.order_serving.serving.statecontroller.impl.SendPassengerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.speech.serving.ServingDelegate;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The serving screen that ServingDelegate.launchServing opens: its state machine and its map. */
@RunWith(RobolectricTestRunner.class)
public class ServingScreenTest {

    private final MockWebServer server = new MockWebServer();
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
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    private static ServingActivity open(int status) {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        order.mStatus = status;
        OrderCache.getInstance().putOrder(order);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ServingDelegate.getInstance().launchServing(home, "o1");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("o1", started.getStringExtra(ServingActivity.EXTRA_ORDER_ID));
        ServingActivity serving = Robolectric.buildActivity(ServingActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return serving;
    }

    private void arriveWith(ServingActivity serving, String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        serving.findViewById(R.id.serving_process).performClick();
        assertEquals("oid=o1", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        for (int i = 0; i < 100 && serving.stateManager.getCurrentState() instanceof GetPassengerState
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void arrivingMovesTheOrderOnAndTheMapToWaiting() throws Exception {
        ServingActivity serving = open(NOrderInfo.STATUS_PICKUP);
        assertTrue(ServingDelegate.getInstance().isServingActivity(serving));
        assertTrue(serving.stateManager.getCurrentState() instanceof GetPassengerState);
        assertTrue(serving.mapPresenter.getController().getContract() instanceof FlowMapPresenter.PickupContract);

        arriveWith(serving, "{\"errno\":0,\"data\":{\"lateControl\":{\"currentTime\":1300,\"dArrivedTime\":1000,\"pLateTime\":1600}}}");

        assertEquals(NOrderInfo.STATUS_WAITING, OrderCache.getInstance().getCurrentOrder().mStatus);
        assertEquals(1300, OrderCache.getInstance().getCurrentOrder().lateControl.currentTime);
        assertTrue(serving.stateManager.getCurrentState() instanceof SendPassengerState);
        assertTrue(serving.mapPresenter.getController().getContract() instanceof FlowMapPresenter.WaitContract);
        assertEquals(View.GONE, serving.findViewById(R.id.serving_process).getVisibility());
    }

    @Test
    public void aRefusedArrivalShowsWhyAndHidesTheMask() throws Exception {
        ServingActivity serving = open(NOrderInfo.STATUS_PICKUP);
        arriveWith(serving, "{\"errno\":5,\"errmsg\":\"too far\"}");

        assertEquals("too far", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(serving.stateManager.getCurrentState() instanceof GetPassengerState);
        assertEquals(NOrderInfo.STATUS_PICKUP, OrderCache.getInstance().getCurrentOrder().mStatus);
    }

    @Test
    public void nearTheDestinationTheDriverIsRemindedOnceAndStopsAreAnnounced() {
        ServingActivity serving = open(NOrderInfo.STATUS_SENDOFF);
        FlowMapPresenter.SendoffContract sendoff =
                (FlowMapPresenter.SendoffContract) serving.mapPresenter.getController().getContract();

        sendoff.onDistanceUpdate(900);
        sendoff.onDistanceUpdate(400);
        sendoff.onProgress(30, 400);
        sendoff.arrivedPassPoint(new com.didichuxing.map.maprouter.sdk.base.WayPoint("stop", "p", "", null, "s1"));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("action_arrival_destination_remind", "action_arrived_pass_point_40"), broadcasts);
        assertFalse(serving.findViewById(R.id.serving_process).isShown());
    }
}
