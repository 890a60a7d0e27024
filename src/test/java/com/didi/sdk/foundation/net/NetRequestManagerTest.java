/*
 * Sends requests through the NetRequestManager singleton to a MockWebServer under a /gateway/ base
 * URL and checks both sides. On the server side it checks the method, the joined path, the query
 * and the form or JSON body. On the callback side it checks that the answer is parsed into the
 * typed Answer and that the callbacks run on the main thread. The last test expects a body errno
 * to reach onReceiveResponse, an HTTP status to reach onReceiveError with errno set to that
 * status, and an unreadable body to reach it with -1.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.didi.sdk.foundation.net.core.NetRequestType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetRequestManagerTest {

    /**
     * Adds cityId to the errno and errmsg that the base response parses, so the answer's own
     * fields can be checked.
     */
    static class Answer extends BaseNetResponse {
        String cityId;
    }

    /**
     * Keeps whichever callback ran and the thread it ran on.
     */
    static class Result implements NetRequestCallback<Answer> {
        Answer response;
        BaseNetResponse error;
        /**
         * Doubles as the done flag: it stays null until either callback runs.
         */
        Thread thread;

        @Override
        public void onReceiveResponse(String id, Answer response) {
            this.response = response;
            thread = Thread.currentThread();
        }

        @Override
        public void onReceiveError(String id, BaseNetResponse response) {
            error = response;
            thread = Thread.currentThread();
        }

        /**
         * Polls up to 500 × 10 ms, idling the main looper each round, since the callbacks are
         * delivered there.
         */
        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && thread == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            return this;
        }
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base URL ends in /gateway/, so each request path is joined after it.
        System.setProperty("net.base_url", server.url("/gateway/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    @Test
    public void answerReachesCallbackAsTypedResponseOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"errmsg\":\"ok\",\"cityId\":\"12\"}"));
        Result result = new Result();

        // No request type is set, so it goes out as GET with the parameter in the query: lat=39.9.
        NetRequestManager.getInstance().request(new NetParam.Builder()
                .setPath("dCheckDriverStatus").addParam("lat", 39.9).build(), result);

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/gateway/dCheckDriverStatus?lat=39.9", request.getPath());
        result.await();
        assertEquals("12", result.response.cityId);
        assertEquals(0, result.response.errno);
        // The callback ran on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), result.thread);
    }

    @Test
    public void postTypesSendParamsAsFormOrJsonBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));

        // The leading slash still gives /gateway/dUpdateDeparture, with no doubled slash; the
        // callback is null because no answer is read.
        NetRequestManager.getInstance().send(new NetParam.Builder().setPath("/dUpdateDeparture")
                .setRequestType(NetRequestType.POST).addParam("oid", "7").build(), null);
        RecordedRequest form = server.takeRequest();
        assertEquals("/gateway/dUpdateDeparture", form.getPath());
        // A POST sends its parameters as a form body: oid=7.
        assertEquals("oid=7", form.getBody().readUtf8());

        // the requests run on a pool: the second is sent once the first has arrived
        NetRequestManager.getInstance().send(new NetParam.Builder().setPath("dUpdateDriverFeature/index")
                .setRequestType(NetRequestType.POST_JSON).addParam("oid", "7").build(), null);
        // A path containing a slash is kept as given.
        RecordedRequest json = server.takeRequest();
        assertEquals("application/json; charset=utf-8", json.getHeader("Content-Type"));
        // The JSON body carries the parameter as the string "7".
        assertEquals("{\"oid\":\"7\"}", json.getBody().readUtf8());
    }

    @Test
    public void failuresReachTheirPaths() throws Exception {
        // Three answers, taken in order by the three requests below.
        server.enqueue(new MockResponse().setBody("{\"errno\":50000,\"errmsg\":\"busy\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("<html>"));
        NetParam param = new NetParam.Builder().setPath("dDrunkReminder").build();

        // A server errno is an answer: the caller reads it (PushFlavorConfig retries on 50000).
        Result errno = new Result();
        NetRequestManager.getInstance().sendRequest(param, errno);
        errno.await();
        // The errno in the body goes to onReceiveResponse, and onReceiveError is never called.
        assertEquals(50000, errno.response.errno);
        assertEquals("busy", errno.response.errmsg);
        assertNull(errno.error);

        Result http = new Result();
        NetRequestManager.getInstance().sendRequest(param, http);
        http.await();
        // HTTP 500 reaches onReceiveError with errno set to the status code.
        assertEquals(500, http.error.errno);
        assertNull(http.response);

        Result unreadable = new Result();
        NetRequestManager.getInstance().sendRequest(param, unreadable);
        unreadable.await();
        // A body that cannot be parsed reaches onReceiveError with errno -1.
        assertEquals(-1, unreadable.error.errno);
        assertNull(unreadable.response);
    }
}
