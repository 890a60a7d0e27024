/*
 * Exposes a View that a camera controller draws into, a transform Matrix, and pause and resume
 * callbacks.
 */
package preview;

import android.graphics.Matrix;
import android.view.View;

import camera.control.CameraControllerBase;

public interface CameraPreview {
    View getView();
    void setPreviewDisplay(CameraControllerBase cameraController);
    void setTransform(Matrix matrix);
    void onPause();
    void onResume();
}
