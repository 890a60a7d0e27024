/*
 * Reports how many cameras the device has by asking android.hardware.Camera directly.
 */
package camera.control;

import android.hardware.Camera;

public class CameraControllerManager extends CameraControllerManagerBase {

    public static final String MANAGER_TAG = "CControllerManager1";

    @Override
    public int getCameraCount() {
        // Queried on every call; the count is not cached.
        return Camera.getNumberOfCameras();
    }

}
