package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import app.userinfo.UserInfoManager;
import app.userinfo.UserInfoProvider;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    private static List<String> events() {
        return ShadowLog.getLogsForTag(Omega.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void aBindErrorIsReportedForWechatAndAlipayCardsOnly() {
        AnalyticsTracker.trackBindError(194, "e");
        AnalyticsTracker.trackBindError(134, "f");
        AnalyticsTracker.trackBindError(135, "g");

        List<String> sent = events();
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).startsWith("tong_p_x_password_free_wechat_bind_error") && sent.get(0).contains("\"errMsg\":\"e\""));
        assertTrue(sent.get(1).startsWith("tong_p_x_password_free_alipay_bind_error"));
    }

    @Test
    public void anEventCarriesTheUsersIdAndCity() {
        AnalyticsTracker.track(RuntimeEnvironment.getApplication(), "pay_page_sw");

        String sent = events().get(0);
        assertTrue(sent.startsWith("pay_page_sw"));
        UserInfoProvider user = UserInfoManager.getInstance().getProvider();
        assertTrue(sent.contains("\"passenger_id\":\"" + user.getUserId() + "\""));
        assertTrue(sent.contains("\"city_id\":\"" + user.getCityId() + "\""));
    }
}
