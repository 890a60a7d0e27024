/*
 * Delivers the car engine's route events to the app through one callback method.
 */
package navi.engine;

import com.didi.hawiinav.core.engine.car.CarEngine;

public interface EngineCallback {
    void onRouteEvent(CarEngine.RouteEvent event);
}
