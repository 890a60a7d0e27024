/*
 * Checks how BizServerConfig reads a JSON-backed BizServerConfigCache. It covers string lookups
 * with an https_url fallback, intervals stored in seconds but returned in milliseconds with
 * defaults, flags read from 0 or 1 integers, and the about_info list.
 */
package com.didi.sdk.business.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

public class BizServerConfigTest {

    /**
     * Parses json into a cache and wraps it in an anonymous BizServerConfig subclass with no
     * overrides, so every behavior tested is the class's own.
     */
    private static BizServerConfig config(String json) {
        return new BizServerConfig(new BizServerConfigCache(JsonParser.parseString(json).getAsJsonObject())) {
        };
    }

    @Test
    public void aValueFallsBackToTheHttpsUrlEntryOfTheSameKey() {
        // The top-level k is empty, so the lookup falls back to https_url.k and gives x. The key n
        // exists only as a number inside https_url and gives null. An empty object also gives
        // null.
        BizServerConfig config = config("{\"k\":\"\",\"https_url\":{\"k\":\"x\",\"n\":1}}");
        assertEquals("x", config.getConfigValue("k"));
        assertNull(config.getConfigValue("n"));
        assertNull(config("{}").getConfigValue("k"));
    }

    @Test
    public void intervalsAreSecondsTurnedIntoMilliseconds() {
        BizServerConfig empty = config("{}");
        // With no keys set, the defaults come out as 1800 s and 60 s times 1000. An explicit 5 for
        // thermodynamic_chart_polling likewise becomes 5000 ms.
        assertEquals(1_800_000L, empty.getPollingCheckInterval());
        assertEquals(60_000L, empty.getPollingCheckOrderStatusInterval());
        assertEquals(5_000L, config("{\"thermodynamic_chart_polling\":5}").getThermodynamicChartPolling());
        assertTrue(empty.isListenCheckV2());
        assertFalse(config("{\"listen_check_v2\":0}").isListenCheckV2());
        assertTrue(config("{\"hidden_changepassword_entrance\":1}").isHiddenChangePasswordEntrance());
    }

    @Test
    public void aboutInfoIsReadFromItsKey() {
        List<Object> about = config("{\"about_info\":[\"a\",\"b\"]}").getAboutInfo();
        assertEquals(2, about.size());
    }
}
