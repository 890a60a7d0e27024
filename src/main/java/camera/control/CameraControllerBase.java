/*
 * Defines the abstract contract for a camera controller built on android.hardware.Camera, covering
 * preview start and stop with its display target, zoom, flash, focus, exposure, and picture and
 * preview sizes. Subclasses supply every operation except getCameraId, getCamera and isSupported.
 * The base never assigns the shared camera and orientation fields itself. Small nested value types
 * carry focus areas, sizes and a snapshot of capabilities. Three one-method callback interfaces
 * report errors and boolean results back to callers.
 */
package camera.control;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.didi.sdk.foundation.qrscan.camera3.cameracontroller.CameraControllerException;

import java.util.List;

public abstract class CameraControllerBase {

    /**
     * Fixed at construction; getCameraId returns it unchanged.
     */
    public final int cameraId;
    public int orientation;
    /**
     * Public and mutable, and null until a subclass or caller assigns it, so getCamera can return
     * null.
     */
    public Camera camera;
    public static final String TAG = "CameraController";

    /**
     * A rectangle and weight pair handed to setFocusAreas; neither value is checked here.
     */
    public static class FocusArea {
        public final Rect bounds;
        public final int weight;

        public FocusArea(Rect bounds, int weight) {
            this.bounds = bounds;
            this.weight = weight;
        }
    }

    public static class NamedList {
        public final List<String> items;
        public final String label;

        public NamedList(List<String> items, String label) {
            this.items = items;
            this.label = label;
        }
    }

    public static class CameraSize {
        public final int width;
        public final int height;

        public CameraSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            // The instanceof test also yields false for null, so equals never throws on a null
            // argument.
            if (!(o instanceof CameraSize))
                return false;
            CameraSize other = (CameraSize) o;
            return this.width == other.width && this.height == other.height;
        }

        @Override
        public int hashCode() {
            // Mixes both dimensions so equal sizes hash alike, e.g. 640x480 gives 640*31+480 =
            // 20320; different sizes can still collide, and equals tells them apart.
            return width * 31 + height;
        }
    }


    /**
     * Plain mutable holder returned by getParameters; each list field is null until something sets
     * it.
     */
    public static class CameraParams {
        public boolean smoothZoomSupported;
        public int maxZoom;
        public int zoom;
        public List<Integer> zoomRatios;
        public List<String> supportedFlashModes;
        public List<String> supportedFocusModes;
        public float exposureStep;
        public List<CameraSize> pictureSizes;
        public List<CameraSize> previewSizes;
        public List<CameraSize> videoSizes;
    }

    public CameraControllerBase(int cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * The base always answers false, so a subclass must override this to report support.
     */
    public boolean isSupported() {
        return false;
    }


    public abstract void startPreview();

    public abstract void release();

    public abstract boolean setZoomRatio(float ratio);

    public abstract void setPreviewCallback(Camera.PreviewCallback cb);

    public abstract CameraParams getParameters() throws CameraControllerException;

    public abstract void setFlashMode(String flashMode);

    public abstract int getZoomLevel();

    public abstract void setFocusCallback(BooleanCallback cb);

    public abstract CameraSize getPreviewSize();

    public abstract void setPreviewSize(int width, int height);

    public abstract void stopPreview();

    public abstract void setDisplayOrientation(int degree);

    public abstract int getDisplayOrientation();

    public abstract void setVideoStabilization(final boolean enabled);

    public abstract void setPreviewDisplay(SurfaceHolder mHolder) throws CameraControllerException;

    /**
     * @return zoom in max
     */
    public abstract int getMaxZoom();

    public abstract void setPictureSize(int width, int height);

    public abstract String getFlashMode();

    public abstract void takePicture();

    public abstract String getFocusMode();

    public abstract void lock();

    public abstract CameraSize getPictureSize();

    public abstract void setJpegQuality(int quality);

    public abstract boolean isPreviewing();

    public abstract void setPreviewTexture(SurfaceTexture holder) throws CameraControllerException;

    public abstract boolean setFocusAreas(List<FocusArea> metrix);

    public abstract void setSceneMode(String mode);

    public abstract String getSceneMode();

    public abstract void autoFocus() throws CameraControllerException;

    public abstract void requestFocus(FlagCallback cb, boolean isContiuous);

    public int getCameraId() {
        return cameraId;
    }

    public abstract int getMaxExposure();

    public abstract int getExposureStep();

    public abstract boolean isVideoStabilized();

    public abstract boolean isVideoSnapshotSupported();

    public abstract void setAutoExposureLock(boolean b);

    /**
     * onError takes no arguments, so a listener learns only that an error happened, not its cause.
     */
    public interface ErrorCallback {
        void onError();
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    public interface FlagCallback {
        void onResult(boolean success);
    }


    /**
     * Returns the shared field as is, with no null check.
     */
    public Camera getCamera() {
        return camera;
    }

}
