/*
 * Checks download request defaults and copying: an unset progress interval becomes 100, and copy
 * keeps the md5 but not the cancel flag or the start position.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DownloadRequestTest {

    @Test
    public void aZeroIntervalBecomesOneHundredAndACopyStartsAfresh() {
        DownloadRequest request = new DownloadRequest.Builder().setUrl("https://cdn.example/p.zip").setMd5("abc").build();
        assertEquals(100, request.getProgressInterval());
        request.setStartPosition(10);
        // A nonzero start position and a cancel are set first so the copy can be shown to reset
        // both.
        request.cancel();

        DownloadRequest copy = request.copy();
        assertTrue(request.isCancelled());
        assertFalse(copy.isCancelled());
        // The copy restarts from position 0 while the md5 carries over.
        assertEquals(0, copy.getStartPosition());
        assertEquals("abc", copy.getMd5());
    }
}
