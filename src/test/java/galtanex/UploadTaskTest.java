/*
 * Runs UploadTask synchronously against a MockWebServer to check the multipart upload built from
 * an UploadRequest. A successful run sends the file part under the request's own boundary, counts
 * the bytes sent, hands the response body to the result callback and marks the TransInfo finished;
 * a 500 reply is stored in TransInfo as a StopRequestException carrying the status, and the
 * callback is not called.
 */
package galtanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anbase.downup.trans.TransInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UploadTaskTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Writes the 9 bytes file-body to a temp file, adds it as field pic named a.txt with type
     * text/plain, and has the callback store the response body in result[0]; the one-element array
     * lets the lambda set a value the test reads.
     */
    private UploadRequest request(String[] result) throws Exception {
        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), "file-body".getBytes(StandardCharsets.UTF_8));
        UploadRequest request = new UploadRequest(RuntimeEnvironment.getApplication(), server.url("/up").toString());
        request.addFile("pic", "a.txt", "text/plain", file.getPath());
        request.setResultCallback(body -> result[0] = body);
        return request;
    }

    @Test
    public void filesGoOutAsMultipartAndTheAnswerComesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        String[] result = new String[1];
        UploadRequest request = request(result);
        TransInfo info = new TransInfo();
        // run is called directly, so the upload completes on this thread before the assertions.
        new UploadTask(RuntimeEnvironment.getApplication(), info, request).run();

        RecordedRequest recorded = server.takeRequest();
        String body = recorded.getBody().readUtf8();
        String boundary = request.boundary;
        assertEquals("multipart/form-data; boundary=" + boundary, recorded.getHeader("Content-Type"));
        // A part carries the filename, its content type and a blank line before the raw bytes, all
        // with CRLF line ends.
        assertTrue(body.contains("filename=\"a.txt\"\r\nContent-Type: text/plain\r\n\r\nfile-body"));
        // The body closes with the boundary followed by two dashes and CRLF.
        assertTrue(body.endsWith("--" + boundary + "--\r\n"));
        // sent counts only file bytes, the 9 of file-body, not the whole multipart body.
        assertEquals(9, request.sent);
        assertEquals("ok", result[0]);
        assertTrue(info.finished);
    }

    @Test
    public void anErrorStatusStopsTheTransfer() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        String[] result = new String[1];
        TransInfo info = new TransInfo();
        new UploadTask(RuntimeEnvironment.getApplication(), info, request(result)).run();

        assertEquals(500, ((StopRequestException) info.error).statusCode);
        // The callback never ran, so result stays null.
        assertEquals(null, result[0]);
    }
}
