/*
 * Reacts to a point of interest being picked on the map: the base class handles the selection
 * first, then a posted step runs onMarkerClick. That step shows the picked place through the
 * shared PoiMarkerManager at the place's own latitude and longitude, logs it, and moves the
 * presenter's map camera to the same point.
 */
package app.search;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.tools.utils.Schedulers;
import com.sdk.poibase.model.RpcPoi;
import locale.LocaleManager;
import app.map.telemetry.LogUtil2;
import poi.MapMoveUtil;
import marker.BaseMarkerClickListener;
import poidata.PoiItem;
import search.SearchPresenter;

public class RdMarkClickListener extends BaseMarkerClickListener {

    /**
     * Kept alongside the copy given to the base class so that onMarkerClick can reach the map it
     * moves.
     */
    public SearchPresenter presenter;
    public PoiClickCallback clickCallback;

    public RdMarkClickListener(SearchPresenter presenter, HpCommonPoiMarker markerManager, PoiClickCallback clickCallback){
        super(presenter, markerManager);
        this.presenter = presenter;
        this.clickCallback = clickCallback;
    }

    @Override
    public void onPoiSelected(final PoiItem poiItem) {
        super.onPoiSelected(poiItem);

        // The marker work is posted through Schedulers rather than run inline, so it happens only
        // after super.onPoiSelected has returned.
        Schedulers.getMain().post(new Runnable() {
            @Override
            public void run() {
                onMarkerClick(poiItem);
            }
        });
    }

    public final void onMarkerClick(PoiItem poiItem) {
        // One coordinate pair feeds both the marker display and the camera move, so the pin and
        // the view end at the same point.
        LatLng rightLatLng = new LatLng(poiItem.getPoi().base_info.lat, poiItem.getPoi().base_info.lng);
        PoiMarkerManager.getInstance().showPoi(poiItem.getPoi(), true,rightLatLng, LocaleManager.getInstance().getCityId(), "click_poi", "frontend");
        RpcPoi poi = poiItem.getPoi();
        LogUtil2.info("SearchRDMarkClickListener", "rdmarkeronclick click_rec move to %s", poi == null ? "no_start":poi.toString());
        MapMoveUtil.moveTo(presenter.getMap(), rightLatLng, true);
    }

}
