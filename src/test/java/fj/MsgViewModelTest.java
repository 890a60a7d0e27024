/*
 * Runs MsgViewModel against a MockWebServer whose URL is set as the net.base_url system property
 * before each test and cleared after. One test checks that a full page of ten messages is
 * requested with the tab type and page, tagged with the tab type, offered load-more and counted in
 * ParamsManager; the other checks that a failed type-2 refresh falls back to the page cached in
 * MsgConfigManager and shows no-more.
 */
package fj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.core.msg.api.config.MsgConfigManager;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gj.ParamsManager;
import gj.RequestParams;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MsgViewModelTest {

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
     * Polls at most 200 times, 10 ms apart, about two seconds in all, idling the main looper each
     * round so results posted from the network thread reach LiveData; on timeout it returns
     * quietly and the assertions fail.
     */
    private static void await(MsgViewModel model, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFullPageIsShownWithLoadMore() throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            list.append(i == 0 ? "" : ",").append("{\"mMsgId\":\"m").append(i).append("\"}");
        }
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"mList\":[" + list + "]}}"));
        MsgViewModel model = new MsgViewModel();
        ParamsManager params = new ParamsManager();
        // Arguments are tab type 7, type 0 and page 3, as the query below and the type-2 test
        // show.
        model.setParams(params, new RequestParams(7, 0, 3));
        await(model, () -> model.getHomeMsgList().getValue() != null);

        RecordedRequest request = server.takeRequest();
        // Query parameter order is not fixed, so the reversed order is normalized before
        // comparing.
        assertEquals("/msgbox/list?tab_type=7&page=3", request.getPath().replace("page=3&tab_type=7", "tab_type=7&page=3"));
        assertEquals(10, model.getHomeMsgList().getValue().size());
        assertEquals(7, model.getHomeMsgList().getValue().get(0).msgTabType);
        // Ten items count as a full page here, so load-more is offered.
        assertEquals(MsgViewModel.SHOW_LOAD_MORE, model.getMoreType().getValue());
        // ParamsManager's page number reads 1 after the full page loads.
        assertEquals(1, params.getPageNumber());
    }

    @Test
    public void aFailedRefreshOfTypeTwoShowsTheCachedPage() throws Exception {
        PagerInfo cached = new PagerInfo();
        cached.data = new PagerInfo.Data();
        cached.data.mList = new java.util.ArrayList<>();
        cached.data.mList.add(new com.didi.sdk.business.core.msg.api.model.HomeMsg());
        // The cached page for tab 5 holds one message and is what the failed request falls back
        // to.
        MsgConfigManager.getInstance().appendPage(5, cached);
        // A 500 reply makes the refresh fail.
        server.enqueue(new MockResponse().setResponseCode(500));

        MsgViewModel model = new MsgViewModel();
        model.setParams(new ParamsManager(), new RequestParams(5, 2, 1));
        await(model, () -> model.getHomeMsgList().getValue() != null);

        assertEquals(1, model.getHomeMsgList().getValue().size());
        // The cached fallback offers no further pages.
        assertEquals(MsgViewModel.SHOW_NO_MORE, model.getMoreType().getValue());
    }
}
