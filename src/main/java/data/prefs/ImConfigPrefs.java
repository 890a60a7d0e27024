/*
 * Singleton over the "imconfig" preferences file that caches driver identity in static volatile
 * fields shared by all instances and threads. getUid parses the string from getNewDriverId and
 * memoizes it in cachedUid. getNewDriverId returns the cached uid once it is nonzero, and
 * otherwise the stored "new_driver_id" or "0". getPhone memoizes "driver_phone" the same way.
 * getToken2 skips the file and reads the token from OneLoginFacade's store.
 */
package data.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.Logger;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.unifylogin.api.OneLoginFacade;

/**
 * 类说明：IM 相关配置与司机标识的本地缓存
 */
public final class ImConfigPrefs extends PrefsBase {
    public static ImConfigPrefs instance;

    public static final String KEY_MIN_SYS = "min_sys";
    public static final String KEY_HAVE_NEW_VERSION = "have_new_version";
    public static final String KEY_GUIDE_VERSION = "guide_version";
    public static final String KEY_CANCEL_MAP = "cancel_map";
    /**
     * 底部栏首次弹出提示
     */
    public static final String KEY_BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";
    /**
     * Zero means the uid is not yet known. Both getUid and getNewDriverId test for it.
     */
    public volatile static long cachedUid;
    public volatile static String cachedPhone;

    public volatile static String cachedToken;
    public volatile static String cachedAccount;

    public ImConfigPrefs(Context context) {
        super(context);
    }

    public static synchronized ImConfigPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigPrefs.class) {
                if (instance == null) {
                    instance = new ImConfigPrefs(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getPrefsName() {
        return "imconfig";
    }

    public String getPhone() {
        // The cache counts as filled only when non-empty. A missing or empty stored phone is
        // therefore reread from preferences on every call, and null is returned.
        if (TextUtil.isEmpty(cachedPhone)) {
            synchronized (ImConfigPrefs.class) {
                if (TextUtil.isEmpty(cachedPhone)) { // 双重检查锁定
                    cachedPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedPhone;
    }

    /**
     * 未缓存 uid 时从本地读取司机 id
     */
    public String getNewDriverId() {
        // The id is taken from the cache before locking. Example: with cachedUid 42 the method
        // returns "42" without touching preferences. With 0 it replaces the id with the stored
        // value or "0".
        String id = String.valueOf(cachedUid);
        synchronized (ImConfigPrefs.class) {
            if (cachedUid == 0) {
                id = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(id)) {
                    Logger.getInstance().log("IMLog getdddid() IMDddc=" + id);
                }
            }
        }
        return id;
    }


    public String getToken2() {
        return OneLoginFacade.getStore().getToken();
    }

    public long getUid() {

        try {
            // Example: a stored id "abc" makes parseLong throw NumberFormatException. The catch
            // logs it, calling getNewDriverId again for the message, and cachedUid stays 0, so the
            // next call retries the parse.
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getNewDriverId());
            }
        } catch (Exception e) {
            Logger.getInstance().log("uid parse long has exception, current uid is: " + getNewDriverId() + "NumberFormatException, rturn 0");
        }
        // A zero result is logged on every call until a nonzero uid is cached.
        if (cachedUid == 0) {
            Logger.getInstance().log("IMLog   getdddrrrrt()  IMDLong=" + cachedUid);
        }
        return cachedUid;
    }
}
