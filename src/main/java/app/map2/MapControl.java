/*
 * Map-level control contract extending MapComponent, where each setter changes one view property
 * (center, zoom, map type, style or compass rotation) or registers an OverlayListener. Every
 * method declares the checked MapNotExistApiException, so callers must handle it on each call.
 */
package app.map2;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.OverlayListener;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapControl extends MapComponent {

    /**
     * 设置地图中心点
     */
    void setCenter(LatLng latLng) throws MapNotExistApiException;

    /**
     * 设置缩放级别
     */
    void setZoom(double gradeVal) throws MapNotExistApiException;

    /**
     * 设置地图类型
     */
    void setMapType(int gradeVal) throws MapNotExistApiException;

    void setOverlayListener(OverlayListener listener)
            throws MapNotExistApiException;

    void setMapStyle(int gradeVal) throws MapNotExistApiException;

    /**
     * 设置指南针旋转
     */
    void setCompassRotation(float gradeVal) throws MapNotExistApiException;

}
