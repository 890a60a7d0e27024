// Stand-in for the closed navigation engine's car engine types (com.didi.hawiinav.core.engine.car):
// the route event that CarNaviEngine hands to the project's EngineCallback.
package com.didi.hawiinav.core.engine.car;

public class CarEngine {

    public static class RouteEvent {
    }
}
