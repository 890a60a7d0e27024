/*
 * Checks the callbacks HHHomeRepository uses for the running-dispatch request, the city id and the
 * listen card. The response handler reads its id and flag through two suppliers over one
 * RequestHandler. A current answer stores the first dispatch id in PassportStore and sets the
 * static request flag, while an answer to an older request leaves the flag unset. The listen-card
 * test starts HomeActivity against a MockWebServer and waits for the submit request, a toast and
 * one adapter redraw.
 */
package com.didi.sdk.business.core.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.home.model.HomeDispatchGetRunningResponse;
import com.didi.sdk.business.core.home.model.HomeListenAssistant;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.passport.PassportStore;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HomeRepositoryCallbacksTest {

    /**
     * Both suppliers read from the same RequestHandler, so the response handler judges answers
     * against that request's id and flag.
     */
    private static RunningDispatchResponseHandler handler(HHHomeRepository.RequestHandler request) {
        return new RunningDispatchResponseHandler(new RunningDispatchIdSupplier(request), new RunningDispatchFlagSupplier(request));
    }

    @Test
    public void theFirstRunningDispatchIsKept() {
        // requestState is static and shared across tests, so it is reset before acting.
        HHHomeRepository.requestState.setFlag(false);
        HomeDispatchGetRunningResponse response = new HomeDispatchGetRunningResponse();
        response.data = new HomeDispatchGetRunningResponse.Data();
        response.data.ids = Arrays.asList("d1", "d2");

        // With ids d1 and d2, only d1 is stored.
        handler(new HHHomeRepository.RequestHandler()).onReceiveResponse("u", response);

        assertEquals("d1", PassportStore.getInstance().getDispatchId());
        assertTrue(HHHomeRepository.requestState.getFlag());
    }

    @Test
    public void anAnswerForAnOlderRequestIsDropped() {
        HHHomeRepository.RequestHandler request = new HHHomeRepository.RequestHandler();
        RunningDispatchResponseHandler callback = handler(request);
        HHHomeRepository.requestState.setFlag(false);
        // Setting the request's dispatch flag makes this callback answer an older request, so even
        // the error path must leave requestState false.
        request.setDispatchFlag(true);

        callback.onReceiveError("u", null);
        assertFalse(HHHomeRepository.requestState.getFlag());
    }

    @Test
    public void aCityIdWithNoCachedDispatchReportsAndSetsNone() {
        HHHomeRepository.RequestHandler request = new HHHomeRepository.RequestHandler();
        // With no dispatch id cached the retry counter stays 0. After d9 is set, the same call
        // raises it to 1.
        new CityIdCallback(request).onCityIdReceived("1");
        assertEquals(0, HHHomeRepository.RequestHandler.getRetryCounter(request).get());

        HHHomeRepository.RequestHandler.setDispatchId(request, "d9");
        new CityIdCallback(request).onCityIdReceived("1");
        assertEquals(1, HHHomeRepository.RequestHandler.getRetryCounter(request).get());
    }

    @Test
    public void aTakenListenCardIsSubmittedToastedAndTheHomeCardsRedrawn() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        // The network layer reads its base URL from this property, which sends requests to the
        // mock server. It is cleared in finally so later tests are unaffected.
        System.setProperty("net.base_url", server.url("/").toString());
        try {
            RecyclerView list = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.home_list);
            int[] redrawn = {0};
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    redrawn[0]++;
                }
            });

            // A successful response for the auto-grab card type must trigger a submit to
            // /dSubmitListenCard.
            new ListenCardRequestCallback(HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.value)
                    .onReceiveResponse("u", new BaseNetResponse());
            assertEquals("/dSubmitListenCard", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            // Polls up to 300 times, 10 ms apart (about 3 s), idling the main looper so the
            // background reply can post the toast and the redraw.
            for (int i = 0; i < 300 && redrawn[0] == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("已开启", ShadowToast.getTextOfLatestToast());
            // Exactly one onChanged must follow the submit.
            assertEquals(1, redrawn[0]);
        } finally {
            System.clearProperty("net.base_url");
            server.shutdown();
        }
    }
}
