/*
 * Engine-side map contract extending MapComponent that reports the current center and accepts
 * overlays, point lists, animations, camera and route listeners, and display settings such as
 * alpha, tilt, scale and compass position. Overlays go in either one OverlayInfo at a time or as
 * an array of OverlayInfo.Segment groups. Most methods declare the checked
 * MapNotExistApiException, but getCenter, setCompassEnabled, setPosition and animateToPoint do
 * not, so callers handle that exception only around the others.
 */
package app.map2;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraChangeCallback;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.OverlayInfo;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MapEngine extends MapComponent {

    /**
     * The center comes back as a GeoPoint, not the LatLng type that the setters in this interface
     * take.
     */
    GeoPoint getCenter();

    /**
     * 向map引擎中添加覆盖物集合
     * @param overlayGroup 覆盖物集合
     */
    void addOverlays(OverlayInfo.Segment[] overlayGroup) throws MapNotExistApiException;

    /**
     * 向map引擎中添加覆盖物
     * @param overlay 覆盖物
     */
    void addOverlay(OverlayInfo overlay) throws MapNotExistApiException;

    /**
     * Accepts any List implementation of LatLng points, whatever its parameter name suggests.
     */
    void setPoints(List<LatLng> ArrayList) throws MapNotExistApiException;

    void setLocationIcon(Bitmap bitmap) throws MapNotExistApiException;

    void startAnimation(Animation animation)
            throws MapNotExistApiException;

    void setZoomLevel(double zoomLevel) throws MapNotExistApiException;

    /**
     * The listener type is written with its fully qualified navi.route name because it is not
     * imported here.
     */
    void setRouteListener(navi.route.RouteListener aLong) throws MapNotExistApiException;

    /**
     * A Map.CameraListener and a CameraChangeCallback are registered together in a single call.
     */
    void setOnCameraChangeListener(Map.CameraListener listener,
                               CameraChangeCallback callback)
            throws MapNotExistApiException;

    void setLocationMode(int mode) throws MapNotExistApiException;

    void setAlpha(float alpha) throws MapNotExistApiException;

    void setScalePosition(int scalePosition) throws MapNotExistApiException;

    void setCompassPosition(int compassPosition) throws MapNotExistApiException;

    void setCompassEnabled(boolean enabled);

    void setTiltAngle(float angle) throws MapNotExistApiException;

    void setMapMode(int mapMode) throws MapNotExistApiException;

    void setPosition(int position, LatLng latLng);

    /**
     * Moves the camera in one call with type, target, zoom and tilt; zoom is an int here, while
     * setZoomLevel takes a double.
     */
    void animateToPoint(int type, LatLng latLng, int zoom, int tilt);

}
