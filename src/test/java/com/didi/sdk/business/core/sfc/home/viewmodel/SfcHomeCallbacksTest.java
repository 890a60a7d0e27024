/*
 * Checks the SFC home callbacks against a MockWebServer. CheckStriveOrderCallback turns the
 * server's errno into a boolean and shows errmsg as a toast on refusal.
 * GetBusinessOrderListCallback hands the view model a pair of page number and response.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz;
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SfcHomeCallbacksTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("net.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    /**
     * Queues body, sends the check for order o1 and confirms the request path. It then polls up to
     * 500 times, 10 ms apart, idling the main looper until the callback delivers. Returns whatever
     * arrived, which is empty if nothing did.
     */
    private List<Boolean> check(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        List<Boolean> results = new ArrayList<>();
        SFCHomeBiz.checkStriveOrder("o1", new CheckStriveOrderCallback(result -> {
            results.add(result);
            return Unit.INSTANCE;
        }));
        assertEquals("/dCheckStriveOrder?oid=o1", server.takeRequest().getPath());
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return results;
    }

    @Test
    public void theServerDecidesWhetherTheOrderMayBeStrivenFor() throws Exception {
        // errno 0 gives true. errno 1 gives false and shows busy as a toast.
        assertEquals(List.of(true), check("{\"errno\":0}"));
        assertEquals(List.of(false), check("{\"errno\":1,\"errmsg\":\"busy\"}"));
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderPageReachesTheViewModelWithItsNumber() {
        SFCMatchOrderListViewModel viewModel = new SFCMatchOrderListViewModel();
        SFCOrderResponse page = new SFCOrderResponse();
        new GetBusinessOrderListCallback(viewModel, 2).onReceiveResponse("u", page);
        // Draining the main looper lets any posted update land before getOrderPage is read.
        ShadowLooper.idleMainLooper();
        // The value pairs page number 2 with the very response object passed in.
        assertEquals(Integer.valueOf(2), viewModel.getOrderPage().getValue().getFirst());
        assertSame(page, viewModel.getOrderPage().getValue().getSecond());
    }
}
