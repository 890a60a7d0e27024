// Stand-in for the closed navigation engine's event types (com.didi.hawiinav.core.engine.car); its
// callers only pass an Event along.
package com.didi.hawiinav.core.engine.car;

public class NaviEvents {

    public static class Event {
    }
}
