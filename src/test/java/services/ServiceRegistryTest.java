/*
 * Checks that ServiceRegistry resolves PluginModule to a PushModule and hands back the same
 * instance on later lookups. An unregistered type gives null, and service.ServiceLocator stays
 * empty for PluginModule.
 */
package services;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import moduleapi.PluginModule;
import ralronor.PushModule;

import org.junit.Test;

public class ServiceRegistryTest {

    @Test
    public void theFirstRegisteredProviderIsKept() {
        ServiceRegistry registry = new ServiceRegistry();
        PluginModule module = registry.getService(PluginModule.class);
        assertTrue(module instanceof PushModule);
        assertSame(module, registry.getService(PluginModule.class));
        assertNull(registry.getService(Runnable.class));
        assertNull(service.ServiceLocator.getService(PluginModule.class));
    }
}
