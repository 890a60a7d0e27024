/*
 * Converts between geographic LatLng points and screen PointF positions, and reports the visible
 * map region and a meters-per-pixel scale. It extends MapRefreshable, and every method may throw
 * MapNotExistApiException.
 */
package app.map2;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.VisibleRegion;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface Projection extends MapRefreshable {

    /**
     * 将GPS坐标转为屏幕坐标
     */
    PointF toScreenLocation(LatLng gpsPoint) throws MapNotExistApiException;

    /**
     * 将屏幕坐标转为GPS坐标
     */
    LatLng fromScreenLocation(PointF screenLocation) throws MapNotExistApiException;

    /**
     * 获取地图可视范围
     */
    VisibleRegion getVisibleRegion() throws MapNotExistApiException;

    /**
     * The scale is computed for the latitude passed in, so callers supply the latitude they are
     * measuring at.
     */
    double metersPerPixel(double latitude) throws MapNotExistApiException;

}
