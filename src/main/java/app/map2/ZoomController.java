/*
 * Component contract that sets the map tilt angle as a float and may throw
 * MapNotExistApiException.
 */
package app.map2;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface ZoomController extends MapComponent {

    void setTilt(float tiltAngle) throws MapNotExistApiException;

}
