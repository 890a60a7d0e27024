/*
 * Covers three parts of the scan preview. FrameCallback delivers a preview frame to a Handler once
 * until it is armed again. Hiding the preview switches off a lit torch. saveState keeps some
 * camera settings, which a preview rebuilt from that Bundle takes back. ScanPage records each V2
 * call so that the torch calls can be counted.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CapturePreviewInterfaceTest {

    /** The scan page, recording its torch switches. */
    public static class ScanPage extends CaptureExtendActivity {
        final List<Boolean> torch = new ArrayList<>();

        @Override
        public void V2(boolean on) {
            torch.add(on);
        }
    }

    @Test
    public void aFrameGoesToTheTargetOnceUntilItIsArmedAgain() {
        List<Object> frames = new ArrayList<>();
        // Each message is recorded as its what code and byte length, so the test checks both the
        // code given to setTarget and which frame arrived.
        Handler target = new Handler(Looper.getMainLooper(), msg -> frames.add(msg.what + ":" + ((byte[]) msg.obj).length));
        FrameCallback callback = new FrameCallback();

        callback.setTarget(target, 5);
        // Only the first, 3-byte frame is sent; the 4-byte frame is dropped because the target was
        // not set again. idle() then delivers the queued message.
        callback.onPreviewFrame(new byte[3], null);
        callback.onPreviewFrame(new byte[4], null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("5:3"), frames);
    }

    @Test
    public void hidingThePreviewTurnsALitTorchOffOnce() {
        ScanPage page = Robolectric.buildActivity(ScanPage.class).setup().get();
        CapturePreviewInterface preview = new CapturePreviewInterface(page, null);
        preview.flashEnabled = true;

        preview.onVisibilityChanged(false, false);
        // The second hide finds flashEnabled already false, so V2 is not called again.
        preview.onVisibilityChanged(false, false);

        assertEquals(List.of(false), page.torch);
        assertFalse(preview.flashEnabled);
    }

    @Test
    public void theCameraSettingsSurviveARecreationButTheTorchDoesNot() {
        ScanPage page = Robolectric.buildActivity(ScanPage.class).setup().get();
        CapturePreviewInterface preview = new CapturePreviewInterface(page, null);
        preview.setCameraId(1);
        preview.setZoomFactor(3);
        preview.setFocusDistance(2.5f);
        preview.flashEnabled = true;
        Bundle state = new Bundle();
        preview.saveState(state);

        // A preview built with the saved Bundle takes its camera id, zoom and focus distance from
        // it.
        CapturePreviewInterface restored = new CapturePreviewInterface(page, state);

        assertEquals(1, restored.getCameraId());
        assertEquals(3, restored.zoomFactor);
        assertEquals(2.5f, restored.getFocusDistance(), 0f);
        assertFalse(restored.flashEnabled);
        restored.setMirrored(true);
        assertEquals(true, restored.getController().mirrored);
    }
}
