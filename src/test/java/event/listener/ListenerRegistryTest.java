/*
 * Exercises a keyed listener registry: adding returns false for a duplicate or a null key,
 * dispatch reaches only listeners of the matching key, and removal reports whether anything was
 * removed.
 */
package event.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistryTest {

    @Test
    public void aListenerHearsItsOwnKeyOnceUntilRemoved() {
        ListenerRegistry<String, Integer> registry = new ListenerRegistry<String, Integer>() { };
        List<String> heard = new ArrayList<>();
        EventListener2<String, Integer> listener = (k, v) -> heard.add(k + "=" + v);

        assertTrue(registry.addListener("gps", listener));
        assertFalse(registry.addListener("gps", listener));
        assertFalse(registry.addListener(null, listener));
        registry.dispatch("gps", 1);
        registry.dispatch("net", 2);
        // The net dispatch finds no listener, so only gps=1 was heard.
        assertEquals(List.of("gps=1"), heard);

        assertTrue(registry.removeListener("gps", listener));
        // The listener was never added under net, so removing it there returns false.
        assertFalse(registry.removeListener("net", listener));
        registry.dispatch("gps", 3);
        // After removal the gps dispatch of 3 is not heard, leaving one entry.
        assertEquals(1, heard.size());
    }
}
