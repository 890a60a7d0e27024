/*
 * Checks that ServiceRegistry returns a GlideImageLoader for ImageLoader and hands back the same
 * instance on a second lookup. It also checks that the lookup returns null for EventListener2.
 */
package app.services;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.imageloader.ImageLoader;
import app.events2.EventListener2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zenvoro.GlideImageLoader;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {

    @Test
    public void aRegisteredServiceIsLoadedOnceAndAMissingOneIsNull() {
        ServiceRegistry registry = new ServiceRegistry();
        ImageLoader loader = registry.getService(ImageLoader.class);

        assertTrue(loader instanceof GlideImageLoader);
        assertSame(loader, registry.getService(ImageLoader.class));
        assertNull(registry.getService(EventListener2.class));
    }
}
