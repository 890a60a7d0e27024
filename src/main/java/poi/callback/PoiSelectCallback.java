/*
 * Events a point-of-interest picker reports to its host: point and marker clicks, long presses,
 * detail display, keyword confirmation, search-record switching, cancellation and completion.
 * Every method's first argument is a PoiSelectParam.
 */
package poi.callback;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * 获取poi位置选择信息的回调
 */
public interface PoiSelectCallback {

    void onPoiClicked(PoiSelectParam param, RpcPoi poi);

    void onPoiMarkerClicked(PoiSelectParam param, RpcPoi poi);

    /**
     * This is the only event that carries a typed keyword instead of an RpcPoi; isSug is passed
     * alongside it.
     */
    void onPoiInputConfirmed(PoiSelectParam param, String keyword, boolean isSug);

    void onPoiLongPressed(PoiSelectParam param, RpcPoi poi);

    void onPoiDetailShown(PoiSelectParam param, RpcPoi poi);

    void onPoiSelectCancelled(PoiSelectParam param);

    void onPoiSelectDone(PoiSelectParam param);

    void onSearchRecordSwitched(PoiSelectParam param, boolean isToDestination, SearchRecordSwitchView switchView);

}
