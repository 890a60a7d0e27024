package netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.sdk.business.api.BusinessApiProvider;

/**
 * The device's network state, read through the app's context.
 */
public class NetUtils {

    /**
     * True while an active network is connected; false before the app has started, with no
     * network, or when the state can't be read.
     */
    public static boolean isNetworkAvailable() {
        Context context = BusinessApiProvider.getInstance().getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
