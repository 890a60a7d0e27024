/*
 * Supplies a business identifier string through a single getter method.
 */
package app.api2;

public interface BusinessIdProvider {
    String getBusinessId();
}
