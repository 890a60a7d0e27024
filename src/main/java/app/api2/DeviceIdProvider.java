/*
 * Supplies a device identifier string through a single getter method.
 */
package app.api2;

public interface DeviceIdProvider {
    String getDeviceId();
}
