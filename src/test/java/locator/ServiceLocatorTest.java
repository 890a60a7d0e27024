/*
 * Checks service lookup for the location plugin: the default alias loads DefaultDLocationPlugin,
 * an alias with no implementation of its own returns that same instance, and an unregistered name
 * gives null.
 */
package locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.bridge.ServiceProvider;

import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin;
import com.didichuxing.bigdata.dp.locsdk.common.DefaultDLocationPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    @Test
    public void findsTheRegisteredPluginAndFallsBackToIt() {
        DLocationPlugin plugin = DLocationPlugin.Companion.loadByAlias(DLocationPlugin.ALIAS_DEFAULT);
        assertEquals(DefaultDLocationPlugin.class, plugin.getClass());
        // one shared instance, and an alias with no implementation falls back to it
        assertSame(plugin, DLocationPlugin.Companion.loadByAlias(DLocationPlugin.ALIAS_DIDI_RTK));
    }

    @Test
    public void unregisteredServiceGivesNullAndCallersFallBack() {
        assertNull(ServiceLocator.load(DLocationPlugin.class, "other").get());
        // A new ServiceProvider has a null delegate here, the case callers must fall back from.
        assertNull(new ServiceProvider().delegate);
    }
}
