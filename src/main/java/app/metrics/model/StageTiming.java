package app.metrics.model;

/**
 * When a call's first stage ended, in nanoseconds; -1 until it is recorded.
 */
public class StageTiming {
    public final long endTime;

    public StageTiming() {
        this(-1L);
    }

    public StageTiming(long timeNanos) {
        this.endTime = timeNanos;
    }
}
