package collect;

/**
 * A collect flow's outcome, as the detectors report it; code is what the trackers send.
 */
public enum CollectStatus {
    ;

    public final int code;

    CollectStatus(int code) {
        this.code = code;
    }
}
