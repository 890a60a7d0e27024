/*
 * Callback that receives a LocationChangeEvent through its single method.
 */
package app.api2;

import com.didichuxing.swarm.toolkit.LocationChangeEvent;

public interface LocationChangeListener {
    void onLocationChanged(LocationChangeEvent locationChangeEvent);
}
