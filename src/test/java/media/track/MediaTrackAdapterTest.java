/*
 * Checks that MediaTrackAdapter.wrap keeps one adapter per slot even for null tracks, which answer
 * with fallbacks: language "und", type 0, a null format and a toString of MediaTrackAdapter{null};
 * a null array gives null.
 */
package media.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTrackAdapterTest {

    @Test
    public void missingTracksGiveFallbacksInsteadOfErrors() {
        MediaTrackAdapter[] tracks = MediaTrackAdapter.wrap(new MediaPlayer.TrackInfo[]{null, null});
        assertEquals(2, tracks.length);
        assertEquals("und", tracks[1].getLanguage());
        assertEquals(0, tracks[1].getTrackType());
        assertNull(tracks[0].getFormat());
        assertEquals("MediaTrackAdapter{null}", tracks[0].toString());
        assertNull(MediaTrackAdapter.wrap(null));
    }
}
