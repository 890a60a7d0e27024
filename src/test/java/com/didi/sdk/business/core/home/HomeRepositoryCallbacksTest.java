package com.didi.sdk.business.core.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.home.model.HomeDispatchGetRunningResponse;
import com.didi.sdk.foundation.passport.PassportStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeRepositoryCallbacksTest {

    private static RunningDispatchResponseHandler handler(HHHomeRepository.RequestHandler request) {
        return new RunningDispatchResponseHandler(new RunningDispatchIdSupplier(request), new RunningDispatchFlagSupplier(request));
    }

    @Test
    public void theFirstRunningDispatchIsKept() {
        HHHomeRepository.requestState.setFlag(false);
        HomeDispatchGetRunningResponse response = new HomeDispatchGetRunningResponse();
        response.data = new HomeDispatchGetRunningResponse.Data();
        response.data.ids = Arrays.asList("d1", "d2");

        handler(new HHHomeRepository.RequestHandler()).onReceiveResponse("u", response);

        assertEquals("d1", PassportStore.getInstance().getDispatchId());
        assertTrue(HHHomeRepository.requestState.getFlag());
    }

    @Test
    public void anAnswerForAnOlderRequestIsDropped() {
        HHHomeRepository.RequestHandler request = new HHHomeRepository.RequestHandler();
        RunningDispatchResponseHandler callback = handler(request);
        HHHomeRepository.requestState.setFlag(false);
        request.setDispatchFlag(true);

        callback.onReceiveError("u", null);
        assertFalse(HHHomeRepository.requestState.getFlag());
    }

    @Test
    public void aCityIdWithNoCachedDispatchReportsAndSetsNone() {
        HHHomeRepository.RequestHandler request = new HHHomeRepository.RequestHandler();
        new CityIdCallback(request).onCityIdReceived("1");
        assertEquals(0, HHHomeRepository.RequestHandler.getRetryCounter(request).get());

        HHHomeRepository.RequestHandler.setDispatchId(request, "d9");
        new CityIdCallback(request).onCityIdReceived("1");
        assertEquals(1, HHHomeRepository.RequestHandler.getRetryCounter(request).get());
    }
}
