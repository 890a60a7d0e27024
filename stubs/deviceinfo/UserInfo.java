// Stand-in for the push SDK's device-info contract UserInfo: what the push server is told about the
// app and the device.
package deviceinfo;

public interface UserInfo {
    String getUserId();

    String getUserToken();
}
