/*
 * Adapts a scan activity to the PreviewInterface callbacks. It holds the camera id, zoom factor
 * and focus distance, and passes visibility, stop, reset, mirroring and drawing to a
 * ScanOverlayHelper built in the constructor from the same activity. Those three values survive
 * recreation because saveState writes them and the constructor reads back the same Bundle keys,
 * with zero defaults. Many callbacks are empty or return fixed values, so the held fields and the
 * helper carry all the state this class changes.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.PreviewInterface;

import scanoverlay.ScanOverlayHelper;

public class CapturePreviewInterface implements PreviewInterface {

    public static final String TAG = "MyApplicationInterface";
    public final CaptureExtendActivity activity;
    public int cameraId = 0;// 当前摄像头Id
    public boolean flashEnabled; // 当前是否打开闪光灯
    public int zoomFactor = 0;
    public float focusDistance = 0.0f; // 焦距
    public final ScanOverlayHelper controller;

    /**
     * savedInstanceState is null on a first launch, so the fields keep their declared zero
     * defaults. Otherwise each key written by saveState is read back, and zero is used if a key is
     * absent.
     */
    public CapturePreviewInterface(final CaptureExtendActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.controller = new ScanOverlayHelper(activity);
        if (savedInstanceState != null) {
            cameraId = savedInstanceState.getInt("cameraId", 0);
            zoomFactor = savedInstanceState.getInt("zoom_factor", 0);
            focusDistance = savedInstanceState.getFloat("focus_distance", 0.0f);
        }
    }

    @Override
    public void setZoomFactor(int zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    /**
     * Must write exactly the keys the constructor reads, because renaming only one side silently
     * resets that value to zero after recreation; flashEnabled is not saved.
     */
    public void saveState(Bundle state) {
        state.putInt("cameraId", cameraId);
        state.putInt("zoom_factor", zoomFactor);
        state.putFloat("focus_distance", focusDistance);
    }

    @Override
    public void setFocusDistance(float focusDistance) {
        this.focusDistance = focusDistance;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, boolean enableLocation) {
        // When the preview is hidden while flashEnabled is set, V2(false) is called and the flag
        // is cleared, so a second hide skips this branch; updateState runs on every call either
        // way.
        if (!isVisible && flashEnabled) {
            activity.V2(false);
            flashEnabled = false;
        }
        controller.updateState(isVisible);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public boolean isCameraBusy() {
        return false;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onOrientationChanged() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        // Stopping resets the overlay helper with the same call that resetScan makes.
        controller.reset();
    }

    @Override
    public void release() {
    }

    @Override
    public String getFocusModeValue() {
        // A fixed value; focusDistance is not consulted here.
        return "0";
    }

    @Override
    public float getFocusDistance() {
        return focusDistance;
    }

    @Override
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public int getCameraId() {
        return cameraId;
    }

    @Override
    public Pair<Integer, Integer> getResolution() {
        return null;
    }

    public void resetFocus() {
        // Unlike onStop and resetScan, which call reset, this calls the helper's onRelease, and
        // focusDistance is left unchanged.
        if (controller != null) {
            controller.onRelease();
        }
    }

    @Override
    public void onSettingChanged(String key, boolean isChecked) {

    }

    @Override
    public void resetScan() {
        controller.reset();
    }

    @Override
    public void onGridChanged(boolean isVisible) {

    }

    public ScanOverlayHelper getController() {
        return this.controller;
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // All drawing goes to the helper, so what appears depends on the state set through
        // updateState, reset and setMirrored.
        controller.onDraw(canvas);
    }

    @Override
    public boolean isVideoSnapshotSupported() {
        return false;
    }

    @Override
    public String getSceneMode(boolean isVideo) {
        return "";
    }

    @Override
    public void onTouch(MotionEvent event) {

    }

    @Override
    public void setMirrored(boolean isMirrored) {
        controller.setMirrored(isMirrored);
    }

    @Override
    public boolean supportsZoom() {
        return true;
    }

    @Override
    public void setZoomLevel(int level) {

    }


}
