// Stand-in for the push SDK's device-info contract SerialInfo: what the push server is told about the
// app and the device.
package deviceinfo;

public interface SerialInfo {
    String getCpuSerialNo();

    String getMacSerialNo();
}
