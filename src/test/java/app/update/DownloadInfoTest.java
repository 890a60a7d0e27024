/*
 * Checks how an update response becomes a download. A non-empty patch URL is chosen over the full
 * APK, with its MD5 carried along. Otherwise the APK URL is used, and a null response gives null.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadInfoTest {

    @Test
    public void aPatchIsFetchedWhenOfferedElseTheWholeApk() {
        UpdateResponse response = new UpdateResponse();
        response.apkUrl = "http://h/a.apk";
        response.patchUrl = "http://h/p.patch";
        response.patchMd5 = "pm";

        DownloadInfo patch = DownloadInfo.fromResponse(response);
        assertEquals("http://h/p.patch", patch.url);
        assertFalse(patch.isApk);
        assertEquals("pm", patch.patchMd5);

        // An empty patch URL counts as no patch, so the APK is chosen.
        response.patchUrl = "";
        DownloadInfo apk = DownloadInfo.fromResponse(response);
        assertEquals("http://h/a.apk", apk.url);
        assertTrue(apk.isApk);
        assertNull(DownloadInfo.fromResponse(null));
    }
}
