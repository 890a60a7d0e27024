/*
 * Keeps driver-app settings in a preferences store named by getPrefsName and wipes them when the
 * session or login ends. One lazily created instance registers itself with DriverInfo as login and
 * session listener when constructed. A session reset clears only the second menu entry, while
 * logging out also runs clearAllData to put the other flags back to their defaults.
 */
package app.prefs;

import com.didi.sdk.business.api.ApiCallbacks;
import com.didi.sdk.business.api.DriverInfo;
import com.peltelin.driver.util.StringUtils;
import com.didi.sdk.tools.utils.DateUtil;

public final class AppPrefs extends BasePrefs implements ApiCallbacks.LoginStateListener, ApiCallbacks.SessionListener {

    public static final String VERSION_FLAG_KEY = "have_new_version";

    public static AppPrefs instance = null;

    public AppPrefs() {
        DriverInfo.getInstance().addLoginListener(this);
        DriverInfo.getInstance().addSessionListener(this);
    }

    /**
     * synchronized so two concurrent first calls cannot create two instances, each registering its
     * own listeners.
     */
    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public void setDayInfo(String dayInfo) {
        putString("day_info", dayInfo);
    }

    public void clearSession(boolean clearAll) {
        saveIndexMenuInfo2("");
        if (clearAll) {
            clearAllData();
        }
    }

    public void setDayInfoTime(long time) {
        putLong("dayinfo_time", time);
    }

    public String getIndexMenuInfo() {
        return getString("index_menu_info", null);
    }

    public void setSignFlag(boolean showSign) {
        putBoolean("sign_flag", showSign);
    }

    @Override
    public String getPrefsName() {
        return "imconfig";
    }

    public void saveOidFromPush(String oid) {
        // Keeps every oid received, joined by "|": stored "a" plus a new "b" gives "a|b"; a
        // repeated oid is appended again.
        String oidFromPush = getOidFromPush();
        if (StringUtils.isEmpty(oidFromPush)) {
            putString("oid_got_from_push", oid);
            return;
        }

        putString("oid_got_from_push", oidFromPush + "|" + oid);
    }

    public void saveIndexMenuInfo(String menuBaseInfo) {
        putString("index_menu_info", menuBaseInfo);
    }

    public void saveIndexMenuInfo2(String menuBaseInfo) {
        putString("index_menu_info2", menuBaseInfo);
    }

    @Override
    public void resetSession() {
        clearSession(false);
    }

    /**
     * Defaults to 1 when never set, the same value clearAllData writes back.
     */
    public int getLogEnable() {
        return getInt("log_enable", 1);
    }

    public void setLogEnable(int enable) {
        putInt("log_enable", enable);
    }

    public void saveDnsPushIp(String ip) {
        putString("DNSPushIp", ip);
        // An empty ip stores time 0, marking that no pushed entry exists; otherwise the current
        // time in milliseconds is saved with it.
        if (StringUtils.isEmpty(ip)) {
            putLong("DNSPushTime", 0L);
        } else {
            putLong("DNSPushTime", DateUtil.currentMillis());
        }
    }

    /**
     * index_menu_info and oid_got_from_push are not touched here; index_menu_info2 is cleared
     * separately by clearSession.
     */
    public void clearAllData() {
        setDayInfo(null);
        setDayInfoTime(0L);
        setSignFlag(false);
        saveDnsPushIp(null);
        setLogEnable(1);
        setNavOn(false);
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        // Only a logout triggers the full wipe; a login event changes nothing.
        if (!isLogin) {
            this.clearSession(true);
        }

    }

    public String getOidFromPush() {
        return getString("oid_got_from_push", "");
    }

    public void setNavOn(boolean isOn) {
        putBoolean("is_nav_on", isOn);
    }
}
