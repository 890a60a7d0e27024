// Stand-in for the push SDK's device-info contract ChannelInfo: what the push server is told about the
// app and the device.
package deviceinfo;

public interface ChannelInfo {
    String getChannelId();
}
