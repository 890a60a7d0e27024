/*
 * Looks up a string from an int argument through a single method.
 */
package app.api2;

public interface ResourceText {
    String getString(int i);
}
