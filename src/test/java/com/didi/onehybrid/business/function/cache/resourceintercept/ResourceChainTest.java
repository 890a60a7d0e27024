/*
 * Drives a RealResourceChain whose only interceptor is an HttpResourceInterceptor, against a
 * MockWebServer. A fetched resource comes back as the response, with the request's Referer
 * forwarded and the status, source, charset and body taken from the server's reply. The request's
 * metrics record a cache-hit value of 1. A URL nothing answers on, or a request with no URI,
 * yields null instead, and cache-hit is set back to 0.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import db.IWebResourceResponse;
import db.Request2;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceChainTest {

    /**
     * Builds a request for url with a fixed Referer header. The caller keeps the metrics object so
     * it can read the cache-hit value the interceptor writes.
     */
    private static Request2 request(String url, Request2.Metrics metrics) {
        return new Request2(Uri.parse(url), Map.of("Referer", "https://h/page"), new Request2.ResourceRequest(metrics));
    }

    @Test
    public void theNetworkInterceptorServesWhatTheLoaderFetched() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("var a = 1;").setHeader("Content-Type", "application/javascript; charset=utf-8"));
        server.start();
        Request2.Metrics metrics = new Request2.Metrics();
        Request2 request = request(server.url("/a.js").toString(), metrics);

        // Index 0 starts the chain at its single interceptor.
        IWebResourceResponse response = new RealResourceChain(List.of(new HttpResourceInterceptor()), 0, request).proceed(request);

        assertEquals("https://h/page", server.takeRequest().getHeader("Referer"));
        assertEquals(200, response.getStatusCode());
        assertEquals(3, response.getSource());
        // The encoding comes from the charset parameter of the Content-Type header and is compared
        // in lowercase.
        assertEquals("utf-8", response.getEncoding().toLowerCase());
        assertEquals("var a = 1;", read(response.getData()));
        assertEquals(1, metrics.getCacheHit());
        server.shutdown();
    }

    @Test
    public void aResourceThatCantBeFetchedGoesOnToTheNextInterceptor() throws Exception {
        MockWebServer server = new MockWebServer();
        // Starting and then shutting down the server gives a URL on a port nothing listens on, so
        // the fetch fails.
        server.start();
        String url = server.url("/a.js").toString();
        server.shutdown();
        Request2.Metrics metrics = new Request2.Metrics();
        // Preset to 1 so that the assertion below shows the failed fetch writes 0 rather than
        // leaving the value untouched.
        metrics.setCacheHit(1);
        Request2 request = request(url, metrics);

        assertNull(new RealResourceChain(List.of(new HttpResourceInterceptor()), 0, request).proceed(request));
        assertEquals(0, metrics.getCacheHit());

        // A request with no URI and no headers must also give null rather than throw.
        Request2 noUrl = new Request2(null, null, new Request2.ResourceRequest(metrics));
        assertNull(new RealResourceChain(List.of(new HttpResourceInterceptor()), 0, noUrl).proceed(noUrl));
    }

    /**
     * Drains the stream into memory and decodes it as UTF-8, matching the charset the server
     * declared.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }
}
