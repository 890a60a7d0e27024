// Stand-in for the push SDK's device-info contract ScreenInfo: what the push server is told about the
// app and the device.
package deviceinfo;

import android.content.Context;

public interface ScreenInfo {
    double getDensity(Context context);

    double getScreenDensity(Context context);
}
