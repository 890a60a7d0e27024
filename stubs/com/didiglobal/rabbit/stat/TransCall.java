// Stand-in for the closed network-statistics SDK's TransCall (com.didiglobal.rabbit.stat): a call's
// attempt over the SDK's own long-link transport. That transport can't be had here, so no call is
// ever carried over it: start only notes the time, and the call never counts as started there.
package com.didiglobal.rabbit.stat;

public class TransCall {
    private long startTime;

    public void start(long time) {
        startTime = time;
    }

    /**
     * Whether the long link carries this call: never here.
     */
    public boolean isStarted() {
        return false;
    }

    public boolean hasAttempt() {
        return false;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * 0: no attempt over the long link has ended.
     */
    public long getEndTime() {
        return 0L;
    }

    /**
     * Null: no long-link host took the call.
     */
    public String getHost() {
        return null;
    }

    /**
     * The stages of the long-link attempt as a JSON array, relative to enqueueTime; empty here.
     */
    public String toSummary(long enqueueTime) {
        return "[]";
    }
}
