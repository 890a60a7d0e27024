// Stand-in for the security SDK's device id (package identity; the SDK can't be had here): an id
// made once for this installation and kept in the app's preferences.
package identity;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

import java.util.UUID;

public final class SuuidUtil {

    private SuuidUtil() {
    }

    public static synchronized String getSuuid() {
        SharedPreferences prefs = AppContextKtKt.getAppContext().getSharedPreferences("suuid", Context.MODE_PRIVATE);
        String suuid = prefs.getString("suuid", null);
        if (suuid == null) {
            suuid = UUID.randomUUID().toString();
            prefs.edit().putString("suuid", suuid).apply();
        }
        return suuid;
    }
}
