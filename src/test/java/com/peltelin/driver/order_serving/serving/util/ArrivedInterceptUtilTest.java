/*
 * Tests the arrival intercept against the shared order cache. Each test puts one order with a
 * chosen status into the cache singleton and then calls the static utility, which reads that order
 * from the cache. The refusal test sends network calls to a local mock server through the
 * net.base_url system property. It checks the form body that was sent, then pumps the main looper
 * until a toast appears. The cache and the property are process-wide, so tearDown clears both
 * after every test.
 */
package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The arrival intercept: only an arrived order is checked, and a refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class ArrivedInterceptUtilTest {

    @After
    public void tearDown() {
        // The utility finds the order through the singleton rather than a parameter, so clearing
        // it keeps one test's order from becoming the next test's current order.
        OrderCache.getInstance().clear();
        System.clearProperty("net.base_url");
    }

    /**
     * Builds order "o1" with the given status and stores it as the cached order the utility will
     * read.
     */
    private static NOrderInfo order(int status) {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        order.mStatus = status;
        OrderCache.getInstance().putOrder(order);
        return order;
    }

    @Test
    public void anOrderNotArrivedIsNotChecked() {
        order(NOrderInfo.STATUS_PICKUP);
        // A pickup-status order gives false, so an empty InterceptModel is enough here.
        assertFalse(ArrivedInterceptUtil.checkArrivedIntercept(new InterceptModel()));
    }

    @Test
    public void applyingToArriveShowsTheServersRefusal() throws Exception {
        order(NOrderInfo.STATUS_WAITING);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errno\":3,\"errmsg\":\"not yet\"}"));
        server.start();
        // Set after start so the URL carries the server's real port, and before
        // applyArrivedAppoint so its request reaches this server.
        System.setProperty("net.base_url", server.url("/").toString());
        try {
            ArrivedInterceptUtil.applyArrivedAppoint();
            assertEquals("oid=o1", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
            // The reply arrives asynchronously and its toast is posted to the main looper. This
            // loop waits at most 50 × 20 ms = 1 s, idling the looper each round, and stops as soon
            // as any toast exists.
            for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // The errmsg of a reply with a nonzero errno is shown verbatim as the toast text.
            assertEquals("not yet", ShadowToast.getTextOfLatestToast());
        } finally {
            server.shutdown();
        }
    }
}
