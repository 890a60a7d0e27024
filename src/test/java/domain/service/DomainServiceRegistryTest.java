/*
 * Tests the domain service registry: loading registers a DomainServiceImpl under the name
 * globalapi, a domain change is forwarded to that service, and the domain suffix is read and saved
 * through DomainSuffixStore, whose static cache is reset between reads.
 */
package domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DomainServiceRegistryTest {

    @Test
    public void aDomainChangeReachesTheServiceTheStartLoaded() {
        DomainServiceRegistry registry = DomainServiceRegistry.getInstance();
        registry.loadServices();
        assertTrue(registry.services.get("globalapi") instanceof DomainServiceImpl);

        registry.notifyDomainChanged("cn", "globalapi");
        // The forwarded change is observed through the log line the service writes with the new
        // suffix.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("domainSuffix = cn")));
    }

    @Test
    public void aSavedSuffixIsReadBackAndAnEmptyOneIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static cache before each read makes the value come from storage rather than
        // from an earlier call.
        DomainSuffixStore.cachedSuffix = null;
        DomainServiceRegistry registry = DomainServiceRegistry.getInstance();
        // With nothing saved, the default suffix is g.
        assertEquals("g", registry.getDefaultSuffix(context));
        DomainSuffixStore.cachedSuffix = null;

        assertTrue(registry.saveSuffix(context, "cn"));
        DomainSuffixStore.cachedSuffix = null;
        assertEquals("cn", registry.getSuffix(context, "g"));
        // An empty suffix is refused and saveSuffix returns false.
        assertFalse(registry.saveSuffix(context, ""));
    }
}
