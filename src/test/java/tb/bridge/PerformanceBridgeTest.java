/*
 * Drives PerformanceBridge with a FusionRuntimeInfo and a FusionSettingSupervisor built from
 * dynamic proxies. The business setting captures the JSON passed to reportPerformance, and the
 * offline setting answers true to isOfflineResource. Page timings and paint entries become a
 * report, and the JS timestamps are cleared afterwards. Unparseable timings report nothing, and
 * preload cache hits are listed only once the Apollo cache statistics toggle is on.
 */
package tb.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.onehybrid.devmode.FusionRuntimeInfo;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Map;

import fusion.setting.FusionBusinessSetting;
import fusion.setting.FusionSettingSupervisor;
import fusion.setting.OfflineBundleSetting;

@RunWith(RobolectricTestRunner.class)
public class PerformanceBridgeTest {

    /**
     * A one-element array lets the proxy's lambda store the report; null means nothing was
     * reported.
     */
    private final JSONObject[] reported = new JSONObject[1];
    private final FusionRuntimeInfo info = new FusionRuntimeInfo();
    private final PerformanceBridge bridge = new PerformanceBridge(info, new FusionSettingSupervisor(null,
            (FusionBusinessSetting) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{FusionBusinessSetting.class},
                    (proxy, method, args) -> {
                        // The report is the second argument of reportPerformance; every proxied
                        // call returns null.
                        if (method.getName().equals("reportPerformance")) reported[0] = (JSONObject) args[1];
                        return null;
                    }),
            (OfflineBundleSetting) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{OfflineBundleSetting.class},
                    (proxy, method, args) -> method.getName().equals("isOfflineResource") ? true : null),
            null));

    @Test
    public void aPagesTimingsAreWorkedOutAndReportedToTheBusiness() throws Exception {
        info.getHitCount().set(2);
        info.getJsTimestamps().put("js_ready", 7);
        // The timings are lenient JSON with unquoted keys. responseStart 180 minus requestStart
        // 120 gives the 60 ms first-byte time checked below, and the paint entry's startTime 350
        // becomes fcp_t.
        bridge.sendPerformance("https://x",
                "{navigationStart:1000, domainLookupStart:1010, requestStart:120, responseStart:180}", "[{startTime:350}]", 0);

        JSONObject report = reported[0];
        assertEquals(350, report.getLong("fcp_t"));
        // is_offline is 1 because the offline proxy answers true to isOfflineResource.
        assertEquals(1, report.getInt("is_offline"));
        assertEquals(7, report.getInt("js_ready"));
        assertEquals(60, info.getRenderInfo().getFirstByteTime());
        // The js_ready stamp is copied into the report, then the map is emptied.
        assertTrue(info.getJsTimestamps().isEmpty());
    }

    @Test
    public void badTimingsReportNothingAndCacheResultsNeedTheToggle() {
        bridge.sendPerformance("https://x", "not json", "[]", 0);
        assertEquals(null, reported[0]);

        info.getFileCacheRes().add("https://x/app.js");
        // Without the toggle the recorded file cache hit is withheld and an empty JSON array comes
        // back.
        assertEquals("[]", bridge.getPreloadHitResult());
        Apollo.setToggle("fusion_preloader_enable_cache_statistics", true, Map.of("cache_hit", 1));
        assertEquals("[\"https://x/app.js\"]", bridge.getPreloadHitResult());
    }
}
