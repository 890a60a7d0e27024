// Stand-in for the closed navigation SDK's traffic-light notifier (com.didi.hawiinav.light): the
// listener that TrafficLightDispatcher hands its events to.
package com.didi.hawiinav.light;

public class TrafficLightNotifier {

    public interface Listener {
        void onEvent(int type, TrafficLightEvent.Data data);
    }
}
