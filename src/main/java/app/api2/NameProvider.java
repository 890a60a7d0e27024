/*
 * Supplies a name string through a single getter method.
 */
package app.api2;

public interface NameProvider {
    String getName();
}
