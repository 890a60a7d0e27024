// Stand-in for the location SDK's update request: how often to locate, and for whom.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocationUpdateOption {
    public enum IntervalMode {
        NORMAL(1000L), LOW_FREQUENCY(3000L);

        public final long intervalMs;

        IntervalMode(long intervalMs) {
            this.intervalMs = intervalMs;
        }
    }

    IntervalMode intervalMode = IntervalMode.NORMAL;
    String tag;

    public void setIntervalMode(IntervalMode mode) {
        intervalMode = mode;
    }

    /** Who asks: the module or page whose request this is. */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
