package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

/**
 * What the scan page's camera preview asks of its host: the camera settings it keeps, and the
 * lifecycle, visibility and drawing events it hands on.
 */
public interface PreviewInterface {

    Context getContext();

    boolean isCameraBusy();

    void onError();

    void onOrientationChanged();

    void onStart();

    void onStop();

    void release();

    void onVisibilityChanged(boolean isVisible, boolean enableLocation);

    void onSettingChanged(String key, boolean isChecked);

    void onGridChanged(boolean isVisible);

    void onTouch(MotionEvent event);

    void drawOverlay(Canvas canvas);

    void resetScan();

    int getCameraId();

    void setCameraId(int cameraId);

    void setZoomFactor(int zoomFactor);

    boolean supportsZoom();

    void setZoomLevel(int level);

    float getFocusDistance();

    void setFocusDistance(float focusDistance);

    String getFocusModeValue();

    Pair<Integer, Integer> getResolution();

    boolean isVideoSnapshotSupported();

    String getSceneMode(boolean isVideo);

    void setMirrored(boolean isMirrored);
}
