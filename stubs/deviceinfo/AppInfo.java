// Stand-in for the push SDK's device-info contract AppInfo: what the push server is told about the
// app and the device.
package deviceinfo;

public interface AppInfo {
    String getAppKey();

    String getAppSecret();

    int getVersionCode();

    String getVersion();
}
