// Stand-in for the push SDK's device-info contract PushSourceInfo: what the push server is told about the
// app and the device.
package deviceinfo;

import android.content.Context;

public interface PushSourceInfo {
    String getPushSource(Context context);
}
