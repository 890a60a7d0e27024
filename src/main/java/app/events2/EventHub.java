/*
 * Sends named events with a string payload to one EventListener2 found through ServiceLocator when
 * the hub is built. The single hub is created on first use of InstanceHolder.
 */
package app.events2;

import java.util.Iterator;

import locator.ServiceLocator;

public class EventHub {
    public EventListener2 listener;

    public static final class InstanceHolder {
        public static EventHub INSTANCE = new EventHub();

        public static EventHub getInstance() {
            return INSTANCE;
        }
    }

    public EventHub() {
        // Each listener found overwrites the field, so only the last one in iteration order is
        // kept. If none is found, dispatchEvent does nothing.
        Iterator it = ServiceLocator.findAll(EventListener2.class).iterator();
        while (it.hasNext()) {
            this.listener = (EventListener2) it.next();
        }
    }

    public static EventHub getInstance() {
        return InstanceHolder.getInstance();
    }

    public void dispatchEvent(String name, String payload) {
        EventListener2 l = this.listener;
        if (l != null) {
            l.onEvent(name, payload);
        }
    }
}
