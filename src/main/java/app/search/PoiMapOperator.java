package app.search;

import com.didi.common.map.model.CanvasView;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.map.common.base.BaseOverlay;
import com.didi.sdk.map.common.base.bubble.BaseBubble;
import com.sdk.poibase.model.RpcPoi;
import app.map2.MapOverlay;

import java.util.List;

/**
 * Map-side operations for POI bubbles, markers and overlays; bubbles are looked up and removed by
 * their tag string.
 */
public interface PoiMapOperator {


    /**
     * 显示POI详情
     *  @param poi Poi
     * @param from 从哪儿来
     */
    void showPoiInfo(RpcPoi poi, String from);

    /**
     * 隐藏POI详情
     */
    void removeBubbleByTag(String tag);

    /**
     * Removes every bubble at once, whereas removeBubbleByTag removes only the bubbles with one
     * tag.
     */
    void clearBubbles();

    /**
     * 设置poi Marker 是否显示
     * @param isVisible 是否显示
     */
    void setLayerVisible(boolean isVisible);

    /**
     * 直接添加poi Marker，地图上显示为气泡，有入口
     * @param point latlng
     * @param from 气泡标题
     * @param canvasView 气泡内容
     * @param lineVisible 气泡线是否显示
     * @param isPopup 是否一直显示在地图上，不消失
     * @param zIndex zIndex
     */
    void addMarker(LatLng point, String from, CanvasView canvasView, boolean lineVisible, boolean isPopup, Float zIndex);

    /**
     * Puts the pin at point under the tag, with its bubble kept inside the padding; keepCamera
     * leaves the camera where it is.
     */
    void addMarker(LatLng point, String tag, Padding padding, boolean withAnim, boolean keepCamera, Float zoom);

    /**
     * The place that the search suggests, shown as the pin's bubble.
     */
    void setSugRecPoi(RpcPoi poi);

    /**
     * Moves the camera so that the point and the elements fit inside the padding.
     */
    void doBestView(Padding padding, LatLng point, List<MapOverlay> elements);

    /**
     * select poi on map
     */
    void selectPoi(RpcPoi poi);

    /**
     * has selection
     */
    boolean hasSelection();

    boolean isBubbleShowing();

    void start();

    void stop();

    <T extends BaseBubble> T findBubble(Class<T> clz, String tag);

    void updateMarker(CanvasView canvasView, LatLng point, List<MapOverlay> overlayMaps);

    void addOverlay(BaseOverlay overlay);

    void removeOverlay(BaseOverlay overlay);

    boolean isInBounds(LatLng point);
}
