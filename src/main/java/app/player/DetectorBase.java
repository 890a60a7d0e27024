/*
 * Base class for detectors driven by a DetectManager: subclasses must implement start and
 * stopDetect, and may override the other hooks, whose defaults do nothing or return neutral values
 * (false, 0, null, -1). The manager set through setDetector is shared state read by onResult,
 * getPreviewSize and getDetector, so it must be set before those are called.
 */
package app.player;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.didi.safety.onesdk.business.DetectManager;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.alphaonesdk.databean.DetectModel;
import com.didichuxing.alphaonesdk.databean.DetectResultBean;

import org.json.JSONObject;

import collect.CollectStatus;

public abstract class DetectorBase {
    public DetectManager detector;
    /**
     * Preview sizes as {width, height}; getPreviewSize returns one of these arrays itself, not a
     * copy, so changes a caller makes to it persist.
     */
    public int[] horizontalPreviewSize = {1280, 720};
    public int[] verticalPreviewSize = {640, 480};

    public void onFrameData(@NonNull DetectResultBean bean, byte[] data, int width, int height) {
    }

    public boolean shouldSkipFrame() {
        return false;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isDetectionDone() {
        return false;
    }

    public void reset() {
    }

    public abstract void start();

    public abstract void stopDetect();

    /**
     * Forwards the status and payload straight to the manager's reportStatus, so detector must
     * already be set.
     */
    public void onResult(CollectStatus status, JSONObject object) {
        this.detector.reportStatus(status, object);
    }

    public int getRetryCount() {
        return 0;
    }


    public boolean isPreviewEnabled() {
        return false;
    }

    public void onBitmapReady(Bitmap bitmap) {
    }

    public Bitmap getPreviewBitmap() {
        return null;
    }

    public void onStop() {
    }

    public DetectModel[] getDetectModels() {
        return null;
    }

    public void setDetector(DetectManager detector) {
        this.detector = detector;
    }

    public int[] getPreviewSize() {
        // Chooses by the current config orientation: vertical gives {640, 480}, otherwise {1280,
        // 720}.
        if (this.detector.getCurrentConfig().isVertical()) {
            return this.verticalPreviewSize;
        }
        return this.horizontalPreviewSize;
    }

    public int getStatus() {
        return 0;
    }

    public float getScore() {
        return 0.0f;
    }

    public boolean isInterrupted() {
        return false;
    }

    public Bitmap getFaceBitmap() {
        return null;
    }

    public DetectManager getDetector() {
        return this.detector;
    }

    public int findCardIndex(GuideResponseResult.Card card) {
        return -1;
    }

    public boolean isCancelled() {
        return false;
    }
}
