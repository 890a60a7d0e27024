/*
 * Tests BriefVoicePkg against a local MockWebServer. The brief voice package must be downloaded
 * and unpacked when it is missing, and kept without any request when its MD5 matches.
 * ZipDownLoader.decompress must report a missing archive through its failure callback. setUp
 * points downloadUrl at the mock server before each test, and tearDown stops the server.
 */
package navi.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BriefVoicePkgTest {
    private final MockWebServer server = new MockWebServer();
    private BriefVoicePkg pkg;

    @Before
    public void setUp() throws Exception {
        // Robolectric is told external storage is mounted, so the package paths used below can be
        // written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.start();
        pkg = new BriefVoicePkg(RuntimeEnvironment.getApplication());
        // Every download in these tests goes to the mock server, whose request count shows whether
        // a download happened.
        pkg.downloadUrl = server.url("/brief.zip").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aMissingPackageIsDownloadedAndUnpacked() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // The zip entry carries the package's own file name, so unpacking puts it at
            // briefPkgPath, where the test reads it.
            out.putNextEntry(new ZipEntry(pkg.briefPkgName));
            out.write("voices".getBytes(StandardCharsets.UTF_8));
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip.toByteArray())));

        pkg.ensureBriefPkg();

        File unpacked = new File(BriefVoicePkg.briefPkgPath);
        // Polls up to 100 times at 50 ms, about five seconds, because the unpacked file may appear
        // only after ensureBriefPkg has returned.
        for (int i = 0; i < 100 && !unpacked.exists(); i++) {
            Thread.sleep(50);
        }
        assertEquals("voices", new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));
        // Exactly one request shows the missing package caused a single download.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aPackageWithTheExpectedMd5IsKept() throws Exception {
        File file = new File(BriefVoicePkg.briefPkgPath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("voices".getBytes(StandardCharsets.UTF_8));
        }
        // The expected MD5 is set to the hash of the file's bytes, so the existing package counts
        // as valid.
        pkg.expectedMd5 = DigestUtils.md5Hex("voices");

        pkg.ensureBriefPkg();

        // With a matching package on disk, no request reaches the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void unpackingAMissingFileFails() {
        List<Exception> failures = new ArrayList<>();
        // decompress is called on an archive that does not exist, with the callback collecting
        // each failure.
        boolean done = new ZipDownLoader().decompress(new File(pkg.pkgDir, "none.zip").getPath(), pkg.pkgDir, true,
                new ZipDownLoader.DownloadCallback() {
                    public void onDownloadSuccess() {
                    }

                    public void onDownloadFailed() {
                    }

                    public void onDecompressSuccess(String dataPath) {
                    }

                    public void onDecompressFailed(Exception e) {
                        failures.add(e);
                    }
                });
        assertFalse(done);
        assertEquals(1, failures.size());
        // The single failure's message says the file doesn't exist, and decompress itself returns
        // false.
        assertTrue(failures.get(0).getMessage().contains("doesn't exist"));
    }
}
