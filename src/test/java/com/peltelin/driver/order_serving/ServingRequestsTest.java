/*
 * Checks three one-shot requests of the serving flow against a local MockWebServer. setUp points
 * the app's base URL at the server through the net.base_url system property, and tearDown idles
 * the main looper, clears the property and stops the server. posted takes the next request, checks
 * it is a POST to the given path, and parses its form body into query parameters for the field
 * checks.
 */
package com.peltelin.driver.order_serving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.order_serving.modifydeparture.api.ModifyDepartureBiz;
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel;
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeBiz;
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeInfo;
import com.peltelin.driver.order_serving.serving.component.recommendpsg.net.RecommendPsgRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The trip's one-shot requests: each is a form POST of its fields to its path. */
@RunWith(RobolectricTestRunner.class)
public class ServingRequestsTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The requests under test reach the mock server only through this property, so it must be
        // set before any of them is sent.
        System.setProperty("net.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Idles first so callbacks queued by the last response run before the server goes away.
        ShadowLooper.idleMainLooper();
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    private Uri posted(String path) throws Exception {
        // Waits up to 5 seconds; on timeout takeRequest returns null, and the next line then fails
        // with a NullPointerException.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        return Uri.parse("?" + request.getBody().readUtf8());
    }

    @Test
    public void theNewPickupIsSentAndItsAnswerParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"departure\":{\"lat\":30.5,\"address\":\"Gate\"}}"));
        // A one-element array lets the anonymous callback store the parsed answer where the test
        // can read it.
        ModifyDepartureResultModel[] answer = new ModifyDepartureResultModel[1];
        new ModifyDepartureBiz().updateDeparture("u1", "o1", new NetRequestCallback<ModifyDepartureResultModel>() {
            @Override
            public void onReceiveResponse(String id, ModifyDepartureResultModel response) {
                answer[0] = response;
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
            }
        });
        Uri form = posted("/dUpdateDeparture");
        assertEquals("u1", form.getQueryParameter("update_id"));
        assertEquals("o1", form.getQueryParameter("oid"));
        // The answer arrives asynchronously and its callback runs when the main looper is idled,
        // so the test polls: up to 50 rounds of 20 ms, about one second, stopping as soon as
        // answer[0] is set.
        for (int i = 0; i < 50 && answer[0] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Gate", answer[0].getDeparture().getAddress());
        // Delta 0 works because 30.5 parses exactly into a double.
        assertEquals(30.5, answer[0].getDeparture().getLat(), 0);
    }

    @Test
    public void drunkReminderAndRecommendedPassengerAskForTheirOrder() throws Exception {
        // Two answers queued in order, one for each request sent below.
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        DrunkWakeBiz.Companion.requestDrunkWakeInfo("o1", new NetRequestCallback<DrunkWakeInfo>() {
            @Override
            public void onReceiveResponse(String id, DrunkWakeInfo response) {
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
            }
        });
        assertEquals("o1", posted("/dDrunkReminder").getQueryParameter("order_id"));

        // No callback is passed; only the request that goes out is checked.
        new RecommendPsgRequest().requestRecommendCard("o2", "r", null);
        Uri form = posted("/dRecommendCard");
        assertEquals("o2", form.getQueryParameter("oid"));
        assertEquals("1", form.getQueryParameter("need_content"));
        // remark is checked only for presence, not for its value.
        assertTrue(form.getQueryParameterNames().contains("remark"));
    }
}
