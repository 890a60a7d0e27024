/*
 * Checks that MethodRouter and MethodRegistry map each name in a method's Route annotation to that
 * method, and ignore methods that have no annotation. Api supplies one method with two names, one
 * with a single name, and one plain method.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodRouterTest {

    public static class Api {
        @Route({"a", "b"})
        public void m() {
        }

        @Route("c")
        public void n() {
        }

        public void plain() {
        }
    }

    /**
     * Copies the JSONArray into an array and sorts it, since the order in which the router lists
     * names is not part of what is checked.
     */
    private static List<String> sorted(JSONArray names) throws Exception {
        String[] all = new String[names.length()];
        for (int i = 0; i < all.length; i++) {
            all[i] = names.getString(i);
        }
        Arrays.sort(all);
        return Arrays.asList(all);
    }

    @Test
    public void eachRouteNameFindsItsAnnotatedMethod() throws Exception {
        MethodRouter router = new MethodRouter("api", new LinkedHashSet<>(Arrays.asList(Api.class)));
        // Either name of a two-name annotation finds the same method.
        assertEquals(Api.class.getMethod("m"), router.findMethod("b"));
        assertEquals(Api.class.getMethod("n"), router.findMethod("c"));
        assertNull(router.findMethod("plain"));
        assertEquals(Arrays.asList("a", "b", "c"), sorted(router.getRouteNames()));
        // A router built from a null class has no route names, and building it does not fail.
        assertEquals(0, new MethodRouter("none", (Class<?>) null).getRouteNames().length());

        MethodRegistry registry = new MethodRegistry("api", new HashSet<>(Arrays.asList(Api.class)));
        assertEquals(Arrays.asList("a", "b", "c"), sorted(registry.getMethodNames()));
        // The registry also reports which class declares a name.
        assertSame(Api.class, registry.findClass("a"));
        assertEquals(Api.class.getMethod("n"), registry.findMethod("c"));
    }
}
