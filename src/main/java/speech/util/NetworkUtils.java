/*
 * Reports whether the device has a usable connection by asking a ConnectivityManager, obtained
 * through HookUtil.getSystemService2, for the active network and that network's capabilities.
 */
package speech.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.peltelin.driver.util.HookUtil;

public class NetworkUtils {

    /**
     * 检查网络是否连接
     */
    public static boolean isNetworkConnected(Context context) throws Exception {
        // 获取手机所有连接管理对象（包括对wi-fi，net等连接的管理）
        ConnectivityManager connectivityManager
                = (ConnectivityManager) HookUtil.getSystemService2(context.getApplicationContext(), Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Connected when capabilities exist and the network runs over Wi-Fi, cellular, Bluetooth,
        // Ethernet or VPN, or is validated; an unvalidated Wi-Fi link still counts, so this does
        // not prove internet access.
        return networkCapabilities != null
                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
    }
}
