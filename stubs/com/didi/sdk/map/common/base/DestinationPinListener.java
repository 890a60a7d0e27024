// Stand-in for the map common library's destination pin events (com.didi.sdk.map.common.base; the
// library can't be had here): what a pin overlay hears while the driver places the destination.
package com.didi.sdk.map.common.base;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.CommonAddressResult;

public interface DestinationPinListener extends BaseOverlay {
    void onStartDragging();

    void onAddressResult(CommonAddressResult result);

    void onDestinationAddressChanged(CommonAddressResult result);

    void onFetchAddressFailed(LatLng location, String address);

    void onDestinationLoading(LatLng location, String address);
}
