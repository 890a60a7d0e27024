/*
 * Walks a SearchPinController through its lifecycle. It is inactive when built, is set up by start
 * from a PoiSelectParam, and then forwards location and address events to a DestinationPinListener
 * until destroy. The listener records only loading and changed events, as strings in order, so the
 * final list shows exactly which calls reached it. The pin parameters take the product id given to
 * start, and the search engine created also serves as a PoiClickCallback.
 */
package com.sdk.address.address.confirm.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.DestinationPinListener;
import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.search.PoiClickCallback;

/** The destination-confirm pin: set up on start, its events reach the callback until destroyed. */
@RunWith(RobolectricTestRunner.class)
public class SearchPinControllerTest {

    /**
     * JUnit makes a new instance per test, so this list holds only this test's events.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Only the loading and changed callbacks record anything; the other three do nothing.
     */
    private final DestinationPinListener callback = new DestinationPinListener() {
        @Override
        public void onStartDragging() {
        }

        @Override
        public void onAddressResult(CommonAddressResult result) {
        }

        @Override
        public void onDestinationAddressChanged(CommonAddressResult result) {
            // Uses the display name of the changed address, so "changed Gate" identifies the
            // absorbed POI.
            events.add("changed " + result.getAddress().base_info.displayname);
        }

        @Override
        public void onFetchAddressFailed(LatLng location, String address) {
        }

        @Override
        public void onDestinationLoading(LatLng location, String address) {
            events.add("loading " + address);
        }
    };

    @Test
    public void thePinIsSetUpOnStartAndForwardsItsEvents() {
        SearchPinController pin = new SearchPinController(RuntimeEnvironment.getApplication(), new Map());
        assertFalse(pin.isActive());
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        // Copied into the pin parameters and checked as 598 below.
        param.productid = 598;
        // The end point's pair, POI and base info are all filled in, though empty, before start
        // reads the param.
        param.endPoiAddressPair = new PoiSelectPointPair();
        param.endPoiAddressPair.rpcPoi = new RpcPoi();
        param.endPoiAddressPair.rpcPoi.base_info = new RpcPoiBaseInfo();

        // The callback is set after start, yet later events still reach it.
        pin.start(param);
        pin.setCallback(callback);
        // Each createPinParam call builds its parameters from the param given to start.
        assertEquals("destination_confirm_mode", pin.createPinParam().mode);
        assertEquals(598, pin.createPinParam().productId);
        assertTrue(pin.searchEngine instanceof PoiClickCallback);

        LatLng point = new LatLng(30, 120);
        // Setting the destination with the name "dest" reports loading with that name before any
        // address is absorbed.
        pin.setDestinationLocation(point, true, 16f, false, "dest");
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = "Gate";
        // Absorbing a POI reports it as the changed destination and leaves the pin active and
        // pinned at the point just set.
        pin.setAbsorbAddress(poi, "Gate");
        assertTrue(pin.isActive() && pin.isPinnedAt(point));

        // After destroy the pin is inactive and the second absorb reaches no callback, so events
        // holds only the two earlier entries.
        pin.destroy();
        pin.setAbsorbAddress(poi, "Gate");
        assertEquals(List.of("loading dest", "changed Gate"), events);
        assertFalse(pin.isActive());
    }
}
