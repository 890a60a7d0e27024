/*
 * Checks that DetectorBase takes its preview size from the current config of the DetectManager it
 * is given, and that it forwards results to that manager. Detector is a minimal subclass whose
 * start and stop do nothing. The vertical flag lives in an array so that the anonymous config
 * reads its latest value on every call.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import collect.CollectStatus;

import com.didi.safety.onesdk.business.DetectManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectorBaseTest {

    static final class Detector extends DetectorBase {
        @Override
        public void start() {
        }

        @Override
        public void stopDetect() {
        }
    }

    @Test
    public void thePreviewFollowsTheCaptureOrientationAndResultsGoToTheManager() {
        List<CollectStatus> reported = new ArrayList<>();
        boolean[] vertical = {true};
        Detector detector = new Detector();
        detector.setDetector(new DetectManager() {
            @Override
            public DetectConfig getCurrentConfig() {
                return new DetectConfig() {
                    @Override
                    public boolean isVertical() {
                        return vertical[0];
                    }
                };
            }

            @Override
            public void reportStatus(CollectStatus status, JSONObject result) {
                reported.add(status);
            }
        });

        // A vertical capture gives 640 by 480 and a horizontal one gives 1280 by 720. The size
        // therefore follows each change of the flag instead of being fixed once.
        assertArrayEquals(new int[]{640, 480}, detector.getPreviewSize());
        vertical[0] = false;
        assertArrayEquals(new int[]{1280, 720}, detector.getPreviewSize());
        // The result reaches the manager's reportStatus exactly once.
        detector.onResult(CollectStatus.SUCCESS, new JSONObject());
        assertEquals(1, reported.size());
    }
}
