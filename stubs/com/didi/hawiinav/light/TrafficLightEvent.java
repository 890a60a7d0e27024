// Stand-in for the closed navigation SDK's traffic-light event (com.didi.hawiinav.light); its
// callers only pass the Data along.
package com.didi.hawiinav.light;

public class TrafficLightEvent {

    public static class Data {
    }
}
