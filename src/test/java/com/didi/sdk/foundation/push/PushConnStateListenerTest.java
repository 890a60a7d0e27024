/*
 * Runs the push listener's kick-off handling against a mock HTTP server that answers the
 * ticket-renewal request, and records the offline and online broadcasts it sends. setUp points the
 * network base URL at the server and registers one receiver for both actions. Each test logs in or
 * not, queues server replies, calls kickOff, and then compares the requests made and the distinct
 * actions heard. tearDown clears the login state, the base URL property and the receiver, because
 * these live in process-wide singletons and properties that would otherwise carry into the next
 * test.
 */
package com.didi.sdk.foundation.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.foundation.push.didi.DiPushCenter;
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.unifylogin.store.LoginStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The push server refusing the ticket (kick-off): the ticket is renewed at the passport server,
 * and the connection made again or given up.
 */
@RunWith(RobolectricTestRunner.class)
public class PushConnStateListenerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Actions in arrival order with repeats kept; heard() collapses the repeats.
     */
    private final List<String> states = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            states.add(intent.getAction());
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any request so the renewal call reaches the mock server; it is cleared again
        // in tearDown.
        System.setProperty("net.base_url", server.url("/").toString());
        DiPushCenter.INSTANCE.registerOnlineReceiver(receiver);
        DiPushCenter.INSTANCE.registerOfflineReceiver(receiver);
    }

    @After
    public void tearDown() throws Exception {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        // Clears the saved ticket and uid so the next test starts logged out.
        LoginStore.getInstance().saveLoginInfo(null, null, 0, 0);
        DriverInfo.getInstance().onLoginStateChanged(false);
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    /**
     * Sends the kick-off code, then polls up to 500 times, 10 ms apart (about 5 s), idling the
     * main looper until the first broadcast arrives; the final idle flushes anything posted after
     * it, such as ONLINE following OFFLINE.
     */
    private void kickOff() throws InterruptedException {
        new PushConnStateListener(RuntimeEnvironment.getApplication()).onConnectionRsp(TPushManager.CODE_KICK_OFF);
        for (int i = 0; i < 500 && states.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each state once, in the order first heard. */
    private List<String> heard() {
        return new ArrayList<>(new LinkedHashSet<>(states));
    }

    /**
     * Saves ticket and uid "42", announces the login and drains the looper; states is cleared last
     * so broadcasts caused by logging in are not counted as kick-off results.
     */
    private void login() {
        LoginStore.getInstance().saveLoginInfo("ticket", "42", 0, 0);
        DriverInfo.getInstance().onLoginStateChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        states.clear();
    }

    @Test
    public void renewedTicketConnectsAgain() throws Exception {
        login();
        // errno 0 renews the ticket, so the connection returns and OFFLINE is followed by ONLINE.
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        kickOff();
        assertEquals("/passport/login/v5/pushTicket", server.takeRequest().getRequestUrl().encodedPath());
        assertEquals(List.of(PushConnStateListener.ACTION_OFFLINE, PushConnStateListener.ACTION_ONLINE), heard());
    }

    @Test
    public void internalErrorIsRetriedOnceThenTheConnectionIsGivenUp() throws Exception {
        login();
        // Two errno 50000 replies: the first is retried and the second ends the attempt, so there
        // are exactly two requests and no ONLINE.
        server.enqueue(new MockResponse().setBody("{\"errno\":50000}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":50000}"));
        kickOff();
        assertEquals(2, server.getRequestCount());
        assertEquals(List.of(PushConnStateListener.ACTION_OFFLINE), heard());
    }

    @Test
    public void withoutALoggedInSessionNoTicketIsAsked() throws Exception {
        // No login was done, so there is no ticket to renew; the listener reports OFFLINE without
        // calling the server.
        kickOff();
        assertEquals(0, server.getRequestCount());
        assertEquals(List.of(PushConnStateListener.ACTION_OFFLINE), heard());
    }
}
