package app.search;

import com.didi.common.map.model.CanvasView;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.map.common.base.BaseOverlay;
import com.didi.sdk.map.common.base.DestinationPinListener;
import com.didi.sdk.map.common.base.bubble.BaseBubble;
import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.map2.MapOverlay;
import pinparam.PinParam;

/**
 * The POI layer of a destination pin: where the pin stands and under which tag, and the overlays
 * that hear of it. Pin listeners are told when the pin is put down
 * (its address loading) and when a place is shown for it.
 */
public class PoiClickCallback implements PoiMapOperator {

    /** Points closer than this, in degrees each way (about a metre), are the same point. */
    static final double SAME_POINT = 1e-5;

    private final List<BaseOverlay> overlays = new CopyOnWriteArrayList<>();
    private boolean layerVisible;
    private LatLng markerPoint;
    private String markerTag;
    private RpcPoi selectedPoi;

    public PoiClickCallback(PinParam param) {
        this.layerVisible = param == null || param.enabled;
    }

    @Override
    public void showPoiInfo(RpcPoi poi, String from) {
        for (BaseOverlay overlay : overlays) {
            if (overlay instanceof DestinationPinListener) {
                ((DestinationPinListener) overlay).onDestinationAddressChanged(new CommonAddressResult(poi));
            }
        }
    }

    @Override
    public void removeBubbleByTag(String tag) {
        if (tag != null && tag.equals(markerTag)) {
            markerPoint = null;
            markerTag = null;
        }
    }

    @Override
    public void clearBubbles() {
        markerPoint = null;
        markerTag = null;
    }

    @Override
    public void setLayerVisible(boolean isVisible) {
        layerVisible = isVisible;
    }

    @Override
    public void addMarker(LatLng point, String from, CanvasView canvasView, boolean lineVisible, boolean isPopup, Float zIndex) {
        putPin(point, from);
    }

    @Override
    public void addMarker(LatLng point, String tag, Padding padding, boolean withAnim, boolean keepCamera, Float zoom) {
        putPin(point, tag);
    }

    private void putPin(LatLng point, String tag) {
        markerPoint = point;
        markerTag = tag;
        for (BaseOverlay overlay : overlays) {
            if (overlay instanceof DestinationPinListener) {
                ((DestinationPinListener) overlay).onDestinationLoading(point, tag);
            }
        }
    }

    @Override
    public void setSugRecPoi(RpcPoi poi) {
    }

    @Override
    public void doBestView(Padding padding, LatLng point, List<MapOverlay> elements) {
    }

    @Override
    public void selectPoi(RpcPoi poi) {
        selectedPoi = poi;
    }

    @Override
    public boolean hasSelection() {
        return selectedPoi != null;
    }

    /** The pin is down on a visible layer. */
    @Override
    public boolean isBubbleShowing() {
        return layerVisible && markerPoint != null;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        clearBubbles();
    }

    /** The layer draws no bubble of its own, so none is found. */
    @Override
    public <T extends BaseBubble> T findBubble(Class<T> clz, String tag) {
        return null;
    }

    @Override
    public void updateMarker(CanvasView canvasView, LatLng point, List<MapOverlay> overlayMaps) {
        if (markerPoint != null) {
            markerPoint = point;
        }
    }

    @Override
    public void addOverlay(BaseOverlay overlay) {
        if (overlay != null && !overlays.contains(overlay)) {
            overlays.add(overlay);
        }
    }

    @Override
    public void removeOverlay(BaseOverlay overlay) {
        overlays.remove(overlay);
    }

    /** Whether the point is where the pin stands. */
    @Override
    public boolean isInBounds(LatLng point) {
        return point != null && markerPoint != null
                && Math.abs(point.latitude - markerPoint.latitude) < SAME_POINT
                && Math.abs(point.longitude - markerPoint.longitude) < SAME_POINT;
    }
}
