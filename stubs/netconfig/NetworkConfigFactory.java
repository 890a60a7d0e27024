// Stand-in for the face-check SDK's network config (the SDK can't be had here): the app context
// that its requests run in.
package netconfig;

import android.content.Context;

public class NetworkConfigFactory {

    public static class NetworkConfig {
        public final Context context;

        public NetworkConfig(Context context) {
            this.context = context;
        }
    }

    public static NetworkConfig create(Context context) {
        return new NetworkConfig(context.getApplicationContext());
    }
}
