/*
 * Tracks a deadline that moves further out each time it is found passed. isAlive reports false
 * once per expiry and then sets a new deadline from an interval that quadruples up to a cap.
 */
package app.timing;

public final class BackoffTimer {
    private static final long INITIAL_INTERVAL = 20;
    private static final long MAX_INTERVAL = (1L << 14) * INITIAL_INTERVAL;
    private static final long NO_TIME = -1;
    private long deadline;
    private long interval = INITIAL_INTERVAL;
    private long fixedNow = NO_TIME;

    public BackoffTimer() {
        deadline = System.currentTimeMillis() + growInterval();
    }

    public boolean isAlive() {
        final long now = getNow();

        if (now > deadline) {
            deadline = now + growInterval();

            return false;
        }

        return true;
    }

    private long getNow() {
        return fixedNow == NO_TIME ? System.currentTimeMillis() : fixedNow;
    }

    /**
     * Returns the interval before growing it. The constructor uses 20, so later expiries use 80,
     * 320, 1280, 5120, 20480, 81920, and then 327680 every time after that.
     */
    private long growInterval() {
        final long savedInterval = interval;

        if (interval < MAX_INTERVAL) {
            interval *= 4;
        }

        return savedInterval;
    }

    void setFixedNow(long fixeNow){
        this.fixedNow = fixeNow;
    }
}
