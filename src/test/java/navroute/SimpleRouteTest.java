/*
 * Checks that SimpleRoute.parseRouteId turns a numeric id string into a long and gives 0 for a
 * non-numeric or null id.
 */
package navroute;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleRouteTest {

    @Test
    public void anIdThatIsNoNumberReadsAsZero() {
        assertEquals(123L, new SimpleRoute("123", "Ring Rd", "fast").parseRouteId());
        assertEquals(0L, new SimpleRoute("x", "Ring Rd", "fast").parseRouteId());
        assertEquals(0L, new SimpleRoute(null, "Ring Rd", "fast").parseRouteId());
    }
}
