package camera.control;

/**
 * Knows the device's cameras.
 */
public abstract class CameraControllerManagerBase {

    /**
     * How many cameras the device has; their ids run from 0 to this count minus one.
     */
    public abstract int getCameraCount();
}
