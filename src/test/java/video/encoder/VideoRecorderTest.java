/*
 * Records through VideoRecorder against a Robolectric MediaCodec encoder registered for video/avc
 * and checks what the recorder does. The first test starts, feeds and stops a recording, then
 * checks the recording's size, its bitrate and the reports written under the stats log tag. The
 * second test captures the bytes that reach the encoder to check how a camera frame's chroma is
 * reordered. Each test registers its encoder before it builds the recorder.
 */
package video.encoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import camera.CameraConfig;
import stats.StatsReporter;

@RunWith(RobolectricTestRunner.class)
public class VideoRecorderTest {

    @Test
    public void aRecordingIsSizedFromThePreviewAndReportsItsStartAndStop() {
        // The input buffer fits exactly one 4:2:0 frame of 720 × 1280, luma plus half as many
        // chroma bytes; the codec callback ignores its buffers.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(720 * 1280 * 3 / 2, 1024, (in, out) -> { }));
        boolean[] stopped = new boolean[1];
        // A 1280-by-720 preview size comes out as a 720-wide, 1280-high recording; the one-element
        // array lets the stop lambda record that it ran.
        VideoRecorder recorder = new VideoRecorder(new VideoRecorder.Size(1280, 720), () -> stopped[0] = true,
                new CameraConfig(1f, false, 0), new StatsReporter());
        assertEquals(720, recorder.width);
        assertEquals(1280, recorder.height);
        // 3 225 600 equals 720 × 1280 × 3.5.
        assertEquals(3_225_600, recorder.computeBitrate());

        recorder.setOutputPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip.mp4").getPath());
        recorder.start();
        recorder.feedFrame(new byte[720 * 1280 * 3 / 2]);
        recorder.stop();
        assertTrue(stopped[0]);
        assertFalse(recorder.recording);
        // Only lines under the stats tag that start with "Camera2 " count, and the start report
        // comes before the stop report in the log.
        List<String> reports = ShadowLog.getLogsForTag(Omega.TAG).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith("Camera2 ")).collect(Collectors.toList());
        assertEquals(2, reports.size());
        assertTrue(reports.get(0).contains("\"value\":\"0\""));
        assertTrue(reports.get(1).contains("\"value\":\"1\""));
    }

    @Test
    public void aCameraFrameReachesTheEncoderWithItsChromaInTheEncodersOrder() {
        byte[][] encoded = new byte[1][];
        // The codec copies whatever input reaches it, so the test sees the frame after the
        // recorder's conversion; 12 bytes is a 4 × 2 frame at 1.5 bytes per pixel.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(12, 12, (in, out) -> {
            encoded[0] = new byte[in.remaining()];
            in.get(encoded[0]);
        }));
        VideoRecorder recorder = new VideoRecorder(new VideoRecorder.Size(4, 2), () -> { },
                new CameraConfig(1f, false, 0), new StatsReporter());
        recorder.setOutputPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.mp4").getPath());
        recorder.start();
        // Eight luma bytes are followed by two interleaved chroma pairs written V first; the
        // expected bytes keep the luma and swap each pair to U first.
        recorder.feedFrame(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 'V', 'U', 'v', 'u'});
        recorder.stop();
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 'U', 'V', 'u', 'v'}, encoded[0]);
    }
}
