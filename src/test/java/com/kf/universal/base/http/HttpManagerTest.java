/*
 * Checks HttpManager's common request parameters. buildBaseParams fills language, OS release,
 * order id, app version, suuid and token, and logs the map with the token masked. postWithParams
 * lays the request's own fields and the outer map over that base.
 */
package com.kf.universal.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kf.universal.open.param.UniversalPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** The pay requests' common parameters, with the ticket that the app's start gave the pay module. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    @Test
    public void theBaseParametersCarryTheTicketAndLogItMasked() {
        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o1";
        params.outToken = "outer";
        HttpManager manager = new HttpManager(RuntimeEnvironment.getApplication(), params, "https://pay.example");
        // Cleared after construction, so the first line under TAG comes from buildBaseParams.
        ShadowLog.reset();

        Map<String, String> base = manager.buildBaseParams();

        assertEquals("zh-CN", base.get("lang"));
        assertEquals(android.os.Build.VERSION.RELEASE, base.get("os"));
        assertEquals("o1", base.get("oid"));
        // outToken "outer" does not appear. The token is the empty ticket this test environment
        // supplies.
        assertEquals("the app's ticket wins over the order's", "", base.get("token"));
        assertTrue(base.containsKey("appversion") && base.containsKey("suuid"));
        String logged = ShadowLog.getLogsForTag(HttpManager.TAG).get(0).msg;
        // The log line shows token=*** in place of the value.
        assertTrue(logged, logged.contains("token=***"));
    }

    @Test
    public void theRequestsOwnFieldsAndTheOuterParametersGoOverTheBase() {
        // Params may be null here, and the base is still built.
        HttpManager manager = new HttpManager(RuntimeEnvironment.getApplication(), null, "https://pay.example");
        UniversalPayParams request = new UniversalPayParams();
        request.oid = "o2";

        // The outer map's lang "en" replaces the base "zh-CN", and the request's oid "o2" fills
        // oid.
        Map<String, Object> fields = manager.postWithParams(Map.of("lang", "en"), request);

        assertEquals("en", fields.get("lang"));
        assertEquals("o2", fields.get("oid"));
    }
}
