/*
 * Checks DnsSender's batch host lookup against a MockWebServer that HttpDnsManager is pointed at
 * before each test. The resolve helper turns the callback result into a blocking value, so every
 * assertion runs after the lookup has finished or five seconds have passed. The tests cover the
 * request shape, which records are kept, and the empty, server-error and failure-code paths.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didiglobal.lolly.data.DnsRecord;
import com.didiglobal.solrofen.HttpDnsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DnsSenderTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The config's URL and the "u1" id are what the request path asserted below is built from.
        // Each test instance has its own server, so init runs again with that server's URL.
        HttpDnsManager.init(new HttpDnsManager.Config(server.url("/d").toString(), "u1", new OkHttpClient()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        HttpDnsManager.init(null);
    }

    private static List<? extends DnsRecord> resolve(String... hosts) throws Exception {
        CompletableFuture<List<? extends DnsRecord>> result = new CompletableFuture<>();
        // A LinkedHashSet keeps the hosts in call order, which the encoded body asserted below
        // depends on.
        DnsSender.resolveHosts(new LinkedHashSet<>(java.util.Arrays.asList(hosts)), records -> {
            result.complete(records);
            // The callback is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        // A callback that never fires fails the test with a TimeoutException instead of hanging
        // it.
        return result.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void batchResolveKeepsLiveRecords() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"records\":["
                + "{\"host\":\"a.com\",\"ttl\":60,\"ips\":[{\"ip\":\"1.2.3.4\"}]},"
                + "{\"host\":\"b.com\",\"ttl\":30},"
                + "{\"host\":\"c.com\",\"ttl\":0}]}"));
        // Three records come back for two hosts. The two-item result shows that c.com, with a ttl
        // of 0, is dropped, while b.com has no ips and is kept with an empty list.
        List<? extends DnsRecord> records = resolve("a.com", "b.com");

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/d?v=1.0.0&ipv6=1&uid=u1", request.getPath());
        // The hosts are joined with a space and form-encoded, so the space becomes %20.
        assertEquals("hosts=a.com%20b.com", request.getBody().readUtf8());
        assertEquals(2, records.size());
        assertEquals("1.2.3.4", records.get(0).ips().get(0).ip);
        assertTrue(records.get(1).ips().isEmpty());
    }

    @Test
    public void emptySetServerErrorAndFailureCodeGiveNoRecords() throws Exception {
        // An empty set completes with no records, and no request reaches the server.
        assertTrue(resolve().isEmpty());
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(resolve("a.com").isEmpty());
        // A non-zero code discards even a well-formed record.
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"records\":[{\"host\":\"a.com\",\"ttl\":60}]}"));
        assertTrue(resolve("a.com").isEmpty());
    }
}
