/*
 * Tests CacheInterceptor and FusionSettingSupervisor against proxy fakes of the hybrid request and
 * setting interfaces. fake answers each method from a map keyed by method name, else false for
 * boolean and null otherwise; request builds a Request2 with a method and URL, and offline builds
 * a ResourceSetting whose interceptor returns a given response. The tests check that a GET the
 * offline setting answers is served and counted as a hit, that misses and non-GET requests both
 * add to the miss count, and that business user agent, headers and cache MIME types merge into the
 * supervisor without altering the engine's own request setting.
 */
package hybrid.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.devmode.FusionRuntimeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import fusion.setting.FusionBusinessSetting;
import fusion.setting.FusionSettingSupervisor;
import fusion.setting.ResourceSetting;
import hybrid.common.Request2;
import hybrid.common.ResourceErrorResponse;
import webview.WebView2;

@RunWith(RobolectricTestRunner.class)
public class CacheInterceptorTest {

    /**
     * Answers are keyed by bare method name, so overloads of one name share an answer.
     */
    private static <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> answers.containsKey(m.getName()) ? answers.get(m.getName())
                        : m.getReturnType() == boolean.class ? false : null));
    }

    private static Request2 request(String method, String url) {
        Map<String, Object> answers = new HashMap<>();
        answers.put("getMethod", method);
        answers.put("getUrl", Uri.parse(url));
        return fake(Request2.class, answers);
    }

    private static ResourceSetting offline(ResourceErrorResponse answer) {
        // intercept returns null, so only interceptRequest supplies the offline answer; passing
        // null as the answer makes every lookup a miss.
        ResourceInterceptor interceptor = new ResourceInterceptor() {
            @Override
            public db.IWebResourceResponse intercept(Chain chain) {
                return null;
            }

            @Override
            public ResourceErrorResponse interceptRequest(WebView2 view, Request2 resourceRequest) {
                return answer;
            }
        };
        Map<String, Object> answers = new HashMap<>();
        answers.put("getInterceptor", interceptor);
        // shouldIntercept answers true, and text/html is the only MIME type this setting adds to
        // the cacheable list.
        answers.put("shouldIntercept", Boolean.TRUE);
        answers.put("getCacheMimeTypes", Collections.singleton("text/html"));
        return fake(ResourceSetting.class, answers);
    }

    @Test
    public void aGetTheOfflineBundleHoldsIsServedFromItAndCountedAsAHit() {
        ResourceErrorResponse cached = fake(ResourceErrorResponse.class, new HashMap<>());
        FusionRuntimeInfo info = new FusionRuntimeInfo();
        CacheInterceptor interceptor = new CacheInterceptor(
                new FusionSettingSupervisor(offline(cached), null, null, null), info);

        // The method is the lowercase "get" here, yet it still counts as a GET and is served, so
        // the method check ignores case.
        assertSame(cached, interceptor.interceptRequest(null, request("get", "https://m.example/app.js")));
        assertEquals(1, info.getHitCount().get());
        assertEquals(0, info.getMissCount().get());
    }

    @Test
    public void aMissIsCountedOnceAndNonGetIsNotLookedUp() {
        FusionRuntimeInfo info = new FusionRuntimeInfo();
        CacheInterceptor interceptor = new CacheInterceptor(
                new FusionSettingSupervisor(offline(null), null, null, null), info);

        // A GET the setting cannot answer returns null and counts exactly one miss.
        assertNull(interceptor.interceptRequest(null, request("GET", "https://m.example/a.js")));
        assertEquals(1, info.getMissCount().get());
        // A POST is not looked up but still counts as a miss, taking the count from 1 to 2 while
        // hits stay at 0.
        assertNull(interceptor.interceptRequest(null, request("POST", "https://m.example/b")));
        assertEquals(2, info.getMissCount().get());
        assertEquals(0, info.getHitCount().get());
    }

    @Test
    public void businessSettingsAddToTheEnginesWithoutChangingThem() {
        Map<String, Object> answers = new HashMap<>();
        answers.put("getUserAgent", "B/1");
        answers.put("getHeaders", Collections.singletonMap("x-biz", "1"));
        FusionSettingSupervisor supervisor = new FusionSettingSupervisor(offline(null),
                fake(FusionBusinessSetting.class, answers), null, null);

        // The business user agent is appended to the base after one space; with an empty base that
        // gives " B/1".
        assertEquals(" B/1", supervisor.getUserAgent());
        assertEquals("1", supervisor.getHeaders().get("x-biz"));
        // The merged headers live in the supervisor only: the engine's own request setting never
        // gains x-biz.
        assertFalse(FusionEngine.getInstance().requestSetting.getHeaders().containsKey("x-biz"));
        // image/png is cacheable without either setting listing it, text/html comes from the
        // offline setting, and application/json is in neither.
        assertTrue(supervisor.isCacheMimeType("image/png"));
        assertTrue(supervisor.isCacheMimeType("text/html"));
        assertFalse(supervisor.isCacheMimeType("application/json"));
    }
}
