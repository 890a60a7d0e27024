package camera;

/**
 * The camera of a capture page (guide.BasePresenter#getCameraHelper); pages without a camera have
 * none.
 */
public class CameraHelper {
}
