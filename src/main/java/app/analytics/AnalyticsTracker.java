/*
 * Sends analytics events through the Omega SDK and keeps no state between calls. trackBindError
 * turns a card-type code into a WeChat or Alipay bind-error event carrying the error text. track
 * and trackWithUserInfo add passenger and city IDs from UserInfoUtils to the parameter map before
 * sending.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didichuxing.omega.sdk.Omega;

import fd.UserInfoUtils;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    /**
     * 埋点上报免密绑定错误信息
     */
    public static void trackBindError(int validateCardType, String errorMessage) {

        String eventId;
        // Codes 133 and 194 both map to the WeChat event and 134 to Alipay; any other code leaves
        // eventId null.
        if (validateCardType == 133 || validateCardType == 194) {
            //微信支付埋点
            eventId = AnalyticsKeys.EventKeys.passwordFreeWechatBindError;
        } else if (validateCardType == 134) {
            eventId = AnalyticsKeys.EventKeys.passwordFreeAlipayBindError;
        } else {
            eventId = null;
        }

        // TextUtils.isEmpty treats null as empty, so an unmatched code sends nothing.
        if (!TextUtils.isEmpty(eventId)) {
            Map<String, Object> params = new HashMap<>();
            // The message is stored as given, and a null message is kept because HashMap allows
            // null values.
            params.put("errMsg", errorMessage);
            Omega.trackEvent(eventId, "", params);
        }
    }

    /**
     * Writes into the caller's map, so params must be mutable, and the caller sees the added
     * entries afterwards.
     */
    public static void trackWithUserInfo(Context context, String eventId, @NonNull Map<String, Object> params) {
        Map<String, String> userInfo = UserInfoUtils.getUserInfo(context);
        params.put(AnalyticsKeys.ParamKeys.passengerId, userInfo.get("uid"));
        params.put(AnalyticsKeys.ParamKeys.cityId, userInfo.get("city_id"));
        Omega.trackEvent(eventId, params);
    }

    public static void track(Context context, String eventId) {
        // Starts from an empty map, so the event carries only the passenger and city IDs.
        trackWithUserInfo(context, eventId, new HashMap<String, Object>());
    }
}
