package user;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.BusinessApiProvider;

import java.util.UUID;

/**
 * The ids that the upgrade requests report for this install.
 */
public final class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();
    private static final String PREFS = "upgrade_user";
    private static final String KEY_OID = "oid";

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /**
     * The id of this install, made on first use and kept in the app's preferences.
     */
    public synchronized String getOid() {
        SharedPreferences prefs = BusinessApiProvider.getInstance().getAppContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String oid = prefs.getString(KEY_OID, null);
        if (oid == null) {
            oid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OID, oid).apply();
        }
        return oid;
    }
}
