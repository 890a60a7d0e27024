package collect;

/**
 * A collect flow's outcome, as the detectors report it; code is what the trackers send.
 */
public enum CollectStatus {
    SUCCESS(100000, "success"),
    NOT_INITIALIZED(100003, "the capture SDK is not initialized"),
    CAMERA(100004, "no camera permission"),
    ALBUM(100005, "the album was chosen"),
    GUIDE(100006, "left at the guide page"),
    FACE_UNAVAILABLE(100007, "no face verification"),
    UPLOAD_FAILED(100008, "upload failed"),
    BIOMETRIC_RESULT(100010, "biometric result");

    public final int code;
    public final String message;

    CollectStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
