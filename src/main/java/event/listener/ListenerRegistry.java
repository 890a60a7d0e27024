/*
 * Keeps a set of listeners for each key and delivers a key and value pair to every listener
 * registered under that key. The outer map is guarded by its own monitor, and each set by that
 * set's monitor, so finding a set and changing it happen under separate locks. Any call with a
 * null key or listener does nothing and returns false.
 */
package event.listener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class ListenerRegistry<K, V> {

    /**
     * The 24 is only an initial capacity. Keys are never removed, so a set emptied by
     * removeListener stays in the map.
     */
    public final Map<K, Set<EventListener2<? super K, ? super V>>> listenersByKey = new HashMap<>(24);

    public boolean removeListener(K k, EventListener2<? super K, ? super V> eventListener2) {
        if (!(k == null || eventListener2 == null)) {
            Set<EventListener2<? super K, ? super V>> byKey;
            synchronized (this.listenersByKey) {
                byKey = this.listenersByKey.get(k);
            }
            if (byKey != null) {
                synchronized (byKey) {
                    return byKey.remove(eventListener2);
                }
            }
        }
        return false;
    }

    public boolean addListener(K k, EventListener2<? super K, ? super V> eventListener2) {
        if (k == null || eventListener2 == null) {
            return false;
        }
        Set<EventListener2<? super K, ? super V>> byKey;
        synchronized (this.listenersByKey) {
            byKey = this.listenersByKey.get(k);
            if (byKey == null) {
                // The set is created on the first add for a key. Adding a listener that is already
                // present leaves the set unchanged and returns false.
                byKey = new HashSet<>();
                this.listenersByKey.put(k, byKey);
            }
        }
        synchronized (byKey) {
            return byKey.add(eventListener2);
        }
    }

    public void dispatch(K k, V v) {
        if (k != null) {
            Set<EventListener2<? super K, ? super V>> byKey;
            synchronized (this.listenersByKey) {
                byKey = this.listenersByKey.get(k);
            }
            if (byKey != null) {
                // copy under the lock so listeners may (un)register while being notified
                Set<EventListener2<? super K, ? super V>> hashSet = new HashSet<>();
                synchronized (byKey) {
                    hashSet.addAll(byKey);
                }
                // Listeners are notified from the snapshot, outside any lock. A listener added or
                // removed during this loop takes effect on the next dispatch.
                for (EventListener2<? super K, ? super V> onEvent : hashSet) {
                    onEvent.onEvent(k, v);
                }
            }
        }
    }
}
