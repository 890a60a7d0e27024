// Stand-in for the push SDK's device-info contract DeviceInfo: what the push server is told about the
// app and the device.
package deviceinfo;

public interface DeviceInfo {
    String getAndroidId();

    String getImei();

    String getOS();

    String getLang();

    String getBrand();

    String getModel();
}
