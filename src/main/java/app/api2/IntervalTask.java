/*
 * Task exposing an interval in milliseconds alongside a tick method to invoke.
 */
package app.api2;

public interface IntervalTask {
    long getIntervalMillis();

    void tick();
}
