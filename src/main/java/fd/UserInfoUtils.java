package fd;

import android.content.Context;

import app.userinfo.UserInfoManager;
import app.userinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's ids for analytics, read from the app's UserInfoProvider: "uid" and
 * "city_id".
 */
public class UserInfoUtils {

    public static Map<String, String> getUserInfo(Context context) {
        UserInfoProvider provider = UserInfoManager.getInstance().getProvider();
        Map<String, String> info = new HashMap<>();
        info.put("uid", provider.getUserId());
        info.put("city_id", String.valueOf(provider.getCityId()));
        return info;
    }
}
