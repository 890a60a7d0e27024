/*
 * Callback that receives a CityChangeEvent through its single method.
 */
package app.api2;

import com.didichuxing.swarm.toolkit.CityChangeEvent;

public interface CityChangeListener {
    void onCityChanged(CityChangeEvent cityChangeEvent);
}
