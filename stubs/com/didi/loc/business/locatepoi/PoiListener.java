// Stand-in for the location business SDK's POI listener (com.didi.loc.business.locatepoi; the SDK
// can't be had here).
package com.didi.loc.business.locatepoi;

import com.sdk.poibase.model.poi.ReverseStationsInfo;

public interface PoiListener {

    void onPoiSuccess(ReverseStationsInfo info);

    void onPoiError(int errCode);
}
