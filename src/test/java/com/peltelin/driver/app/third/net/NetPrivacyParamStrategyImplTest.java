/*
 * Checks the strategy that reads its privacy rules from the remote toggle's config parameter. The
 * config is JSON keyed by URL path, with "*" as a catch-all; markData lists header or param names
 * to leave out and fillData names to add. configured switches the toggle on with a config and
 * builds a fresh strategy, which the tests query directly or install in NetRequestManager to see a
 * real POST. tearDown switches the toggle off and reinstalls a strategy built without config, so
 * later tests start with no rules.
 */
package com.peltelin.driver.app.third.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The remote privacy config: marked fields leave a request, the named ones are filled in. */
@RunWith(RobolectricTestRunner.class)
public class NetPrivacyParamStrategyImplTest {

    private static final String TOGGLE = NetPrivacyParamStrategyImpl.DRIVER_REQUEST_PARAMS_CONTROL;

    @After
    public void tearDown() {
        Apollo.setToggle(TOGGLE, false, null);
        NetRequestManager.getInstance().init(null, new NetPrivacyParamStrategyImpl());
    }

    private static NetPrivacyParamStrategyImpl configured(String config) {
        Apollo.setToggle(TOGGLE, true, Map.of("config", config));
        return new NetPrivacyParamStrategyImpl();
    }

    @Test
    public void aPathRuleWinsOverTheCatchAllAndAnUnknownUrlHasNone() {
        NetPrivacyParamStrategyImpl strategy = configured("{\"*\":{\"markData\":{\"headers\":[\"imei\"]}},"
                + "\"/dOnly\":{\"markData\":{\"headers\":[\"phone\"]},\"fillData\":{\"params\":[\"imei\",\"other\"]}}}");

        assertTrue(strategy.isPrivacyHeader("imei", "https://a.example/dAny"));
        // For /dOnly the path's own rule replaces the catch-all instead of merging with it, so
        // imei is no privacy header there while phone is.
        assertFalse(strategy.isPrivacyHeader("imei", "https://a.example/dOnly"));
        assertTrue(strategy.isPrivacyHeader("phone", "https://a.example/dOnly"));
        // Of the fill names imei and other, the map holds imei alone, mapped to an empty string.
        assertEquals(Map.of("imei", ""), strategy.getPrivacyParams("https://a.example/dOnly"));

        // A config with no "*" entry and an empty rule for /dOnly: any other path matches nothing
        // and gets an empty fill map.
        NetPrivacyParamStrategyImpl none = configured("{\"/dOnly\":{}}");
        assertFalse(none.isPrivacyUrl("https://a.example/dOther"));
        assertTrue(none.getPrivacyParams("https://a.example/dOther").isEmpty());
    }

    @Test
    public void requestsOfTheAppLeaveOutAndFillInWhatTheConfigSays() throws Exception {
        NetRequestManager.getInstance().init(null, configured(
                "{\"*\":{\"markData\":{\"params\":[\"phone\"]},\"fillData\":{\"params\":[\"imei\"]}}}"));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        try {
            NetRequestManager.getInstance().send(new NetParam.Builder().setBaseUrl(server.url("/").toString())
                    .setPath("dAny").setRequestType(NetRequestType.POST)
                    .addParam("phone", "138").addParam("oid", "o1").build(), null);
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            // The form body is read as a query string by prefixing it with "?".
            Uri form = Uri.parse("?" + request.getBody().readUtf8());
            assertFalse(form.getQueryParameterNames().contains("phone"));
            assertEquals("o1", form.getQueryParameter("oid"));
            assertEquals("", form.getQueryParameter("imei"));
        } finally {
            // Runs whatever the send posted to the main looper before the server shuts down.
            ShadowLooper.idleMainLooper();
            server.shutdown();
        }
    }
}
