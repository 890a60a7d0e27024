package app.metrics.model;

/**
 * When a call started, in nanoseconds; -1 when it is not known.
 */
public class CallStartTiming {
    public final long endTime;

    public CallStartTiming(long timeNanos) {
        this.endTime = timeNanos;
    }
}
