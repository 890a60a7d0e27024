package camera;

/**
 * How the camera preview is shown: the scale of the recorded frame to the preview, whether the
 * screen is landscape and its rotation (a Surface.ROTATION_* value).
 */
public class CameraConfig {

    private final float scale;
    private final boolean landscape;
    private final int rotation;

    public CameraConfig(float scale, boolean landscape, int rotation) {
        this.scale = scale;
        this.landscape = landscape;
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getRotation() {
        return rotation;
    }
}
