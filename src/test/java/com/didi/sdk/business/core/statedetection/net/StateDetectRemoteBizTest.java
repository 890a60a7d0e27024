/*
 * Checks the heat-map recommendation request against a local MockWebServer. setUp points the
 * net.base_url system property at the server so the request is sent there. hotMap runs the
 * suspending call inside runBlocking on a worker thread while the test thread pumps the
 * Robolectric main looper. The test expects errno 0 to yield a typed response and a nonzero errno
 * to surface as an exception whose message is the errmsg.
 */
package com.didi.sdk.business.core.statedetection.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class StateDetectRemoteBizTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Must be set before the request is built; with the root URL the recorded path begins
        // directly with the endpoint name.
        System.setProperty("net.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown so a later test does not send requests to this server's closed
        // port.
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    /** The answer arrives on the main thread, so the main looper runs while the call waits for it. */
    private Object hotMap() throws Exception {
        // runBlocking's continuation is passed straight into the suspending request, so the
        // coroutine blocks the worker thread until the request returns or throws.
        FutureTask<Object> call = new FutureTask<>(() -> BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> new StateDetectRemoteBiz().requestHotMapRecommend(continuation)));
        // The call runs on its own thread because the test thread has to stay free to idle the
        // main looper; blocking here would stall the loop below.
        new Thread(call).start();
        // Up to 500 rounds of 10 ms, about 5 s, each sleeping and then running any main-thread
        // work that is due; get below waits without a bound if the call is still running.
        for (int i = 0; i < 500 && !call.isDone(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        try {
            return call.get();
        } catch (ExecutionException e) {
            // Unwraps the FutureTask wrapper so the test catches the request's own exception, such
            // as the one whose message is "no heat".
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void theHeatMapRecommendationIsTheAnswerOrItsError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        assertTrue(hotMap() instanceof StateDetectHotMapRecommendResponse);
        // takeRequest returns the first recorded request; the endpoint is followed by a query
        // string.
        assertTrue(server.takeRequest().getPath().startsWith("/dHeatMapRecommend?"));

        server.enqueue(new MockResponse().setBody("{\"errno\":5,\"errmsg\":\"no heat\"}"));
        try {
            hotMap();
        } catch (Exception e) {
            assertEquals("no heat", e.getMessage());
            return;
        }
        // Reached only if hotMap returned normally for the errno 5 answer.
        throw new AssertionError("no exception");
    }
}
