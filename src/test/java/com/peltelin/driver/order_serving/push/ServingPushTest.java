/*
 * Feeds trip pushes into the push receiving manager and checks what each handler does. push wraps
 * a message type and a JSON body in a UnifyReq, dispatches it under kMsgTypeCdntSvrDownReq, and
 * idles the main looper so any posted work has run. Three types are covered: 991005 is logged
 * under the Omega tag, 990005 either starts a phone call or reports a status upload, and 991008
 * runs an arrival check for a cached order. Uploads reach a MockWebServer through net.base_url,
 * and tearDown clears that property and OrderCache between tests.
 */
package com.peltelin.driver.order_serving.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.didi.sdk.dpush.PushRecvDataManager;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.peltelin.driver.app.HomeActivity;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The trip's pushes reach their receivers through the push centre that the app's start set up. */
@RunWith(RobolectricTestRunner.class)
public class ServingPushTest {

    @After
    public void tearDown() {
        OrderCache.getInstance().clear();
        System.clearProperty("net.base_url");
    }

    /**
     * The push type goes into msg_type as a decimal string; the outer dispatch type and the 0 are
     * the same for every push here.
     */
    private static void push(int type, String body) {
        PushRecvDataManager.getInstance().dispatch(MsgType.kMsgTypeCdntSvrDownReq.getValue(), 0,
                new UnifyReq.Builder().msg_id("m").msg_type(String.valueOf(type)).msg_body(body).build().toByteArray());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Caches a waiting order whose arrivedIntercept is intercept; 0 and 1 are the two values the
     * intercept test compares.
     */
    private static NOrderInfo arrivedOrder(String oid, int intercept) {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = oid;
        order.mStatus = NOrderInfo.STATUS_WAITING;
        order.arrivedIntercept = intercept;
        OrderCache.getInstance().putOrder(order);
        return order;
    }

    @Test
    public void noLocationPushIsTracked() {
        // Cleared first so that index 0 of the Omega logs is this push's event.
        ShadowLog.reset();
        push(991005, "{\"oid\":\"o1\",\"orderStatus\":2}");
        String event = ShadowLog.getLogsForTag("Omega").get(0).msg;
        assertTrue(event, event.startsWith("hh_tech_serving_no_location_push_resp_ck "));
        // The push's orderStatus field is reported under the key order_status.
        assertTrue(event, event.contains("\"oid\":\"o1\"") && event.contains("\"order_status\":2"));
    }

    /** The next status upload with this status (each app start of a test run adds its receivers). */
    private static String upload(MockWebServer server, String status) throws InterruptedException {
        // Skips other requests until one to /dUploadCallStatus carries status. takeRequest returns
        // null after 5 seconds with no request, which ends the loop, and the empty string returned
        // then fails the caller's contains checks.
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith("/dUploadCallStatus?") && r.getPath().contains(status)) {
                return r.getPath();
            }
        }
        return "";
    }

    @Test
    public void safetyCallIsDialledOneAtATimeAndWithoutPermissionReported() throws Exception {
        MockWebServer server = new MockWebServer();
        // The dispatcher answers every request with errno 0, however many uploads the registered
        // receivers send.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"errno\":0}");
            }
        });
        server.start();
        System.setProperty("net.base_url", server.url("/").toString());
        // The same body is pushed three times: without CALL_PHONE, with it, and during a call.
        String body = "{\"oid\":\"o1\",\"phoneId\":\"p1\",\"phoneType\":2,\"phoneNum\":\"10086\"}";
        try {
            push(990005, body);
            // Without CALL_PHONE no call starts, and the upload carries status=3.
            String sent = upload(server, "status=3");
            assertTrue(sent, sent.contains("oid=o1") && sent.contains("phone_id=p1"));

            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
            push(990005, body);
            // With the permission granted, the handler starts ACTION_CALL on tel:10086 and uploads
            // status=1.
            Intent call = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:10086", call.getDataString());
            assertTrue(upload(server, "status=1").contains("oid=o1"));

            ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_IN_CALL);
            // Clears earlier intents so a leftover call cannot mask that the in-call push starts
            // nothing.
            shadowOf(app).clearNextStartedActivities();
            push(990005, body);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void arrivalInterceptPushRunsTheCheckOnlyForTheCurrentOrderThatNeedsIt() {
        // Home is set up before any push, so the check's dialogs have an activity to show over.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // interceptJson is JSON text nested as a string, so its quotes are escaped twice in the
        // Java literal.
        String intercept = "{\"orderId\":\"o1\",\"interceptType\":1,\"interceptJson\":\"{\\\"checkedState\\\":1}\"}";

        // Current order o1 with arrivedIntercept 0: its push shows no dialog.
        arrivedOrder("o1", 0);
        push(991008, intercept);
        assertNull(ShadowDialog.getLatestDialog());

        arrivedOrder("o1", 1);
        // o1 now has arrivedIntercept 1, but the push names o2, which is not the current order, so
        // again nothing is shown.
        push(991008, intercept.replace("o1", "o2"));
        assertNull(ShadowDialog.getLatestDialog());

        // the check runs through the app's online-state service: its dialog takes the loading's place
        push(991008, intercept);
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The check's dialog is not cancelable, so back cannot dismiss it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }
}
