/*
 * Tests HttpHelper against a MockWebServer with three queued responses. doPost and doGet return
 * the response body bytes, and the POST arrives with its method and body intact. An HTTP 500
 * response is raised as an IOException.
 */
package navigation.route;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class HttpHelperTest {

    @Test
    public void postAndGetGiveTheBodyBytes() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("posted"));
            server.enqueue(new MockResponse().setBody("got"));
            // The third response, a 500, is served to the third call.
            server.enqueue(new MockResponse().setResponseCode(500));

            byte[] posted = HttpHelper.doPost(server.url("/route").toString(), "req".getBytes(StandardCharsets.UTF_8));
            byte[] got = HttpHelper.doGet(server.url("/route?id=1").toString());

            assertEquals("posted", new String(posted, StandardCharsets.UTF_8));
            assertEquals("got", new String(got, StandardCharsets.UTF_8));
            // The first recorded request is the POST, since responses and requests are taken in
            // order.
            RecordedRequest post = server.takeRequest();
            assertEquals("POST", post.getMethod());
            assertEquals("req", post.getBody().readUtf8());
            try {
                HttpHelper.doGet(server.url("/route").toString());
                throw new AssertionError("an HTTP error must throw");
            } catch (java.io.IOException expected) {
            }
        }
    }
}
