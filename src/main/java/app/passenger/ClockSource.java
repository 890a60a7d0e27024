/*
 * Interface with a single method that returns a long time value.
 */
package app.passenger;

public interface ClockSource {
  long getTimeMillis();
}
