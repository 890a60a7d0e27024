/*
 * Checks the walk-navigation network helper. Posting before init fails with an IOException. After
 * init, the bytes go out as a POST marked gzip and a success body comes back as bytes. An error
 * status gives null and passes its code to the callback.
 */
package caltevel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalteVelNetUtilTest {

    @Test(expected = IOException.class)
    public void postingBeforeInitFails() throws IOException {
        // Clearing the static service puts the helper back in its pre-init state.
        CalteVelNetUtil.rpcService = null;
        CalteVelNetUtil.postRequest("http://localhost/", new byte[]{1}, null);
    }

    @Test
    public void theBytesArePostedAndTheAnswerReturned() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("ok"));
            // Second answer, for the failing post below.
            server.enqueue(new MockResponse().setResponseCode(500));
            CalteVelNetUtil.init(RuntimeEnvironment.getApplication());
            String url = server.url("/walk").toString();

            // Init must run first, since without it posting fails as in the test above.
            assertArrayEquals("ok".getBytes(), CalteVelNetUtil.postRequest(url, new byte[]{1, 2}, null));
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            assertEquals("gzip", request.getHeader("Content-Encoding"));
            assertArrayEquals(new byte[]{1, 2}, request.getBody().readByteArray());

            int[] status = new int[1];
            // A 500 returns null, and the callback is handed the status code.
            assertNull(CalteVelNetUtil.postRequest(url, new byte[]{3}, (code, msg) -> status[0] = code));
            assertEquals(500, status[0]);
        }
    }
}
