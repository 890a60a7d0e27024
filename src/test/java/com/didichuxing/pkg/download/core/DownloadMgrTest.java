/*
 * Tests DownloadMgr.request, which fetches a package's URL, saves the bytes under a directory and
 * reports through a DownloadCallback. A MockWebServer, started before and shut down after each
 * test, serves the one response each test queues. Package URLs point at this server. Outcome turns
 * the callback into a CompletableFuture, so the test can wait up to five seconds for the answer
 * given off the test thread. The test then checks the saved file and the entry PkgStorage keeps
 * under the package type.
 */
package com.didichuxing.pkg.download.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didichuxing.pkg.download.pojo.ManifestBean;
import com.didichuxing.pkg.download.pojo.UpdateBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import callback.DownloadCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadMgrTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * JUnit makes a new test instance per method, so each test gets its own server and port.
     */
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
     * Success gives "ok " plus the manifest's local version, and failure gives the code and
     * message. This lets both outcomes be compared as one string.
     */
    static class Outcome implements DownloadCallback {
        final CompletableFuture<String> done = new CompletableFuture<>();
        /**
         * Set before done completes, so it is visible to the test once get returns.
         */
        File file;

        @Override
        public void onSuccess(ManifestBean manifest, File file) {
            this.file = file;
            done.complete("ok " + manifest.getLocalVersion());
        }

        @Override
        public void onFail(int code, String msg) {
            done.complete(code + " " + msg);
        }
    }

    /**
     * The type "voice" is the key PkgStorage uses, and version "2" is what the manifest reports as
     * its local version after a successful download.
     */
    private UpdateBean.PkgsBean pkg(String path) {
        UpdateBean.PkgsBean pkg = new UpdateBean.PkgsBean();
        pkg.setType("voice");
        pkg.setVersion("2");
        pkg.setUrl(server.url(path).toString());
        return pkg;
    }

    @Test
    public void downloadedPackageIsSavedAndHandedBack() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[]{7, 8})));
        UpdateBean.PkgsBean pkg = pkg("/pkg/voice.zip");
        Outcome outcome = new Outcome();
        DownloadMgr.request(new ManifestBean("tts"), pkg, dir.getRoot(), outcome);

        // The manifest "tts" starts with no version set here, and reads "2" afterwards, taken from
        // the package.
        assertEquals("ok 2", outcome.done.get(5, TimeUnit.SECONDS));
        assertArrayEquals(new byte[]{7, 8}, Files.readAllBytes(outcome.file.toPath()));
        // The store keeps the very PkgsBean that was passed in, not a copy.
        assertSame(pkg, PkgStorage.getStore().get("voice"));
    }

    @Test
    public void failedDownloadReportsTheError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        Outcome outcome = new Outcome();
        DownloadMgr.request(new ManifestBean("tts"), pkg("/pkg/missing.zip"), dir.getRoot(), outcome);

        // A 404 answer reaches onFail as code -9977 with the message "HTTP 404".
        assertEquals("-9977 HTTP 404", outcome.done.get(5, TimeUnit.SECONDS));
    }
}
