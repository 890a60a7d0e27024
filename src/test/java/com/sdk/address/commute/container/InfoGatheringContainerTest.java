/*
 * Tests InfoGatheringContainer against a local mock server. Inflating the content into a parent
 * requests the user's common addresses. The reply fills a CommonAddressView placed above the
 * explanation view and sets the container's home and company POIs. Deletes go through the
 * presenter and post the type and uid, and the reply replaces what is shown, with a toast for
 * success or failure. Each server reply is queued before the call that triggers it, and
 * net.base_url points requests at the server for the length of each test.
 */
package com.sdk.address.commute.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.sdk.address.R;
import com.sdk.address.address.widget.CommonAddressView;
import com.sdk.poibase.AddressParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import commutehost.CommuteHostContract;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The info-gathering page's content: the home and company bar, filled and changed through the server. */
@RunWith(RobolectricTestRunner.class)
public class InfoGatheringContainerTest {

    /**
     * Each test instance gets its own server, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private InfoGatheringContainer container;
    private LinearLayout parent;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before the container is built and before any request, so every call reaches this
        // server.
        System.setProperty("net.base_url", server.url("/").toString());
        container = new InfoGatheringContainer(new CommuteHostContract.Host() {
            @Override
            public FragmentActivity getHostActivity() {
                return activity;
            }
        });
        parent = new LinearLayout(activity);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("net.base_url");
        server.shutdown();
    }

    /**
     * Replies are served in queue order, so each one must be queued before the request it answers.
     */
    private void answer(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * Waits up to 5 s for the next request. It then idles the main looper 20 times, 20 ms apart,
     * so the reply is applied before assertions run, and returns the request path.
     */
    private String awaitPath() throws Exception {
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return path;
    }

    private static AddressParam<Object, Object> param() {
        AddressParam<Object, Object> param = new AddressParam<>();
        // The uid and token are fixed, and the delete body is later checked for uid=u1.
        param.getUserInfoCallback = new AddressParam.UserInfoCallback() {
            @Override
            public String getUid() {
                return "u1";
            }

            @Override
            public String getToken() {
                return "t1";
            }
        };
        return param;
    }

    @Test
    public void theServersAddressesFillTheBarAboveTheExplanation() throws Exception {
        // Two type-4 entries arrive, and the company POI is the first, "Office". Home stays null
        // because no type-3 entry is sent, and homeCompanySwitch 1 turns the switch on.
        answer("{\"errno\":0,\"homeCompanySwitch\":1,\"commonAddresses\":[{\"type\":4,\"displayName\":\"Office\"},{\"type\":4,\"displayName\":\"Other\"}]}");
        container.inflateContent(activity.getLayoutInflater(), parent, param());
        // The load goes to /dGetCommonAddress, and awaitPath lets its reply be applied before the
        // checks below.
        assertEquals("/dGetCommonAddress", awaitPath());

        // The address bar is inserted at index 0, and the explanation view follows at index 1.
        assertTrue(parent.getChildAt(0) instanceof CommonAddressView);
        assertEquals(R.id.commute_container_info_gathering_explain, parent.getChildAt(1).getId());
        assertEquals("Office", container.getCompanyPoi().displayName);
        assertNull(container.getHomePoi());
        assertTrue(container.isHomeCompanySwitchOn() && container.isCommonAddressLoaded());
    }

    @Test
    public void deletingAnAddressShowsWhatIsLeftAndAFailureSaysWhy() throws Exception {
        // A single type-3 entry becomes the home POI.
        answer("{\"errno\":0,\"commonAddresses\":[{\"type\":3,\"displayName\":\"Home\"}]}");
        container.inflateContent(activity.getLayoutInflater(), parent, param());
        awaitPath();
        assertEquals("Home", container.getHomePoi().displayName);

        // This empty list answers the delete, and its addresses replace the shown ones, so home
        // becomes null.
        answer("{\"errno\":0,\"commonAddresses\":[]}");
        container.getPresenter().deleteHomeCompany2(3);
        // Reads the form body instead of the path, so the looper is pumped by the loop below
        // rather than by awaitPath.
        String deleted = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        // The form body carries type=3 for the deleted slot and uid=u1 from the user callback.
        assertTrue(deleted, deleted.contains("type=3") && deleted.contains("uid=u1"));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNull(container.getHomePoi());
        assertEquals(activity.getString(R.string.infor_delete_success), ShadowToast.getTextOfLatestToast());

        // A nonzero errno on delete shows the one-address error string instead of the success
        // text.
        answer("{\"errno\":7}");
        container.getPresenter().deleteHomeCompany2(4);
        awaitPath();
        assertEquals(activity.getString(R.string.poi_one_address_error_message), ShadowToast.getTextOfLatestToast());
    }
}
