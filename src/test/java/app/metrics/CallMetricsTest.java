/*
 * Tests the call metrics classes built around OkHttp. CallRecord is attached to a request as a
 * tag, RequestMetrics times the stages of one attempt, and TimingTree splits elapsed time across
 * nested interceptors. One test runs a real call against MockWebServer. The others feed
 * RequestMetrics and TimingTree by hand and use the fake Connection and Interceptor.Chain built by
 * the helpers at the bottom.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.Connection;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.net.ProxySelector;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CallMetricsTest {

    @Test
    public void interceptorFindsTheCallsRecordAndItsSummary() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        CallRecord record = new CallRecord();
        AtomicReference<CallRecord> seen = new AtomicReference<>();
        // The interceptor looks up the record through the chain, marks the start with the call and
        // keeps what it found, so the test can compare it with the tagged instance.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            CallRecord found = CallRecord.getOrCreate(chain);
            found.recordStart(chain.call());
            seen.set(found);
            return chain.proceed(chain.request());
        }).build();
        // Tagging the request under CallRecord.class is how getOrCreate finds this existing record
        // instead of making a new one.
        Request request = new Request.Builder().url(server.url("/a")).tag(CallRecord.class, record).build();
        client.newCall(request).execute().close();
        server.shutdown();

        assertSame(record, seen.get());
        assertEquals("GET", record.getMethod());
        // The summary is a JSON array of 20 stage values.
        assertEquals(20, new JSONArray(record.getSummary()).length());
        // a request without a record gets a fresh one that is not attached
        Interceptor.Chain none = fakeChain(new Request.Builder().url("http://h/").build());
        // Both lookups would return the same object if the fresh record were stored on the
        // request.
        assertNotSame(CallRecord.getOrCreate(none), CallRecord.fromChain(none));
    }

    @Test
    public void stagesAreMillisecondsAfterTheCallStart() throws Exception {
        RequestMetrics metrics = new RequestMetrics(new CallRecord());
        // A raw value of 5_000_000 against a call start of 0 becomes 5 in slot 1. Slot 0 reads 0,
        // and an unrecorded slot such as 2 reads -1.
        metrics.recordStage(RequestMetrics.STAGE_1, 5_000_000L);

        JSONArray stages = new JSONArray(metrics.toStageJson(0));
        assertEquals(20, stages.length());
        assertEquals(0L, stages.getLong(0));
        assertEquals(5L, stages.getLong(1));
        assertEquals(-1L, stages.getLong(2));
        // No end time was recorded, so it reads -1.
        assertEquals(-1L, metrics.getTiming().endTime);
    }

    @Test
    public void sameStageFiveAsTheLastTraceMeansAReusedConnection() throws Exception {
        // A previous trace with a stage 5 value of 42 is added to the record's traces before the
        // new metrics record the same value.
        CallRecord record = new CallRecord();
        RequestMetrics last = new RequestMetrics(record);
        last.recordStage(RequestMetrics.STAGE_5, 42L);
        record.traces.add(last);
        RequestMetrics metrics = new RequestMetrics(record);
        metrics.recordStage(RequestMetrics.STAGE_5, 42L);

        // verifyHost compares this attempt's stage 5 value with the last trace's, and equal values
        // mark the route as reused. The IP comes from the connection's route, 10.0.0.2.
        metrics.verifyHost(connection(), record, "h");
        assertTrue(metrics.getRouteInfo().reused);
        assertEquals("10.0.0.2", metrics.getRouteInfo().ip.getHostAddress());

        // Changing stage 5 to 43 makes the values differ, so the next check reports no reuse.
        metrics.recordStage(RequestMetrics.STAGE_5, 43L);
        metrics.verifyHost(connection(), record, "h");
        assertFalse(metrics.getRouteInfo().reused);
    }

    @Test
    public void timingTreeGivesEachInterceptorsOwnTime() {
        // Two separate lambdas give two different class names in the description.
        Interceptor a = chain -> null;
        Interceptor b = chain -> null;
        TimingTree tree = new TimingTree();
        // Robolectric's clock is moved by hand: a starts, b starts 10 later, b finishes 30 later
        // and a finishes 60 after that. b's own time is 30, and a's is 10 + 60 = 70 because the
        // time spent inside b is not counted for a.
        tree.startNode(a);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10);
        tree.startNode(b);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 30);
        tree.finishCurrent();
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 60);
        tree.finishCurrent();

        assertEquals(a.getClass().getName() + ":70," + b.getClass().getName() + ":30", tree.describeTimes());
    }

    private static Connection connection() {
        // Address for host h on port 80 with cleartext HTTP/1.1 only, which is enough to build a
        // Route.
        Address address = new Address("h", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null,
                CertificatePinner.DEFAULT, Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route route = new Route(address, Proxy.NO_PROXY, new InetSocketAddress("10.0.0.2", 80));
        // Only route() carries data; the socket and the handshake are null.
        return new Connection() {
            @Override public Route route() { return route; }
            @Override public Socket socket() { return null; }
            @Override public Handshake handshake() { return null; }
            @Override public Protocol protocol() { return Protocol.HTTP_1_1; }
        };
    }

    private static Interceptor.Chain fakeChain(Request request) {
        // A real Call is created only so that call() has something to return. proceed returns
        // null, and the timeout setters return the same chain.
        okhttp3.Call call = new OkHttpClient().newCall(request);
        return new Interceptor.Chain() {
            @Override public Request request() { return request; }
            @Override public okhttp3.Response proceed(Request r) { return null; }
            @Override public Connection connection() { return null; }
            @Override public okhttp3.Call call() { return call; }
            @Override public int connectTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withConnectTimeout(int t, java.util.concurrent.TimeUnit u) { return this; }
            @Override public int readTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withReadTimeout(int t, java.util.concurrent.TimeUnit u) { return this; }
            @Override public int writeTimeoutMillis() { return 0; }
            @Override public Interceptor.Chain withWriteTimeout(int t, java.util.concurrent.TimeUnit u) { return this; }
        };
    }
}
