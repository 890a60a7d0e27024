/*
 * Checks what the analytics tracker sends by reading the messages Robolectric's ShadowLog kept
 * under the event SDK's tag. One test covers which bind-error codes are reported. The other checks
 * that an event carries the logged-in user's id and the current city.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.unifylogin.store.LoginStore;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import app.userinfo.UserInfoManager;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    private static List<String> events() {
        return ShadowLog.getLogsForTag(Omega.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void aBindErrorIsReportedForWechatAndAlipayCardsOnly() {
        // As the assertions show, 194 sends the wechat event with its message, 135 sends the
        // alipay event, and 134 sends nothing.
        AnalyticsTracker.trackBindError(194, "e");
        AnalyticsTracker.trackBindError(134, "f");
        AnalyticsTracker.trackBindError(135, "g");

        List<String> sent = events();
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).startsWith("tong_p_x_password_free_wechat_bind_error") && sent.get(0).contains("\"errMsg\":\"e\""));
        assertTrue(sent.get(1).startsWith("tong_p_x_password_free_alipay_bind_error"));
    }

    @Test
    public void anEventCarriesTheLoggedInDriversIdAndCity() {
        LoginStore.getInstance().saveLoginInfo("ticket", "42", 0, 0);
        // The finally block clears the saved login, so later tests run logged out even if tracking
        // throws.
        try {
            AnalyticsTracker.track(RuntimeEnvironment.getApplication(), "pay_page_sw");
        } finally {
            LoginStore.getInstance().saveLoginInfo(null, null, 0, 0);
        }

        String sent = events().get(0);
        assertTrue(sent.startsWith("pay_page_sw"));
        assertTrue(sent.contains("\"passenger_id\":\"42\""));
        // The city id is read from UserInfoManager's provider rather than hard-coded.
        assertTrue(sent.contains("\"city_id\":\"" + UserInfoManager.getInstance().getProvider().getCityId() + "\""));
    }
}
