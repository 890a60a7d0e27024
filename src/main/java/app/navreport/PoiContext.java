/*
 * Interface supplying a navigation POI, a destination POI, a POI type string and a list of POIs.
 */
package app.navreport;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

public interface PoiContext {
    RpcPoiBaseInfo getNaviPoi();
    RpcPoiBaseInfo getDestPoi();
    String getPoiType();
    List<RpcPoiBaseInfo> getPoiList();
}
