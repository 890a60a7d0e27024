package locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bridge.ServiceProvider;
import app.events2.EventHub;
import app.events2.EventListener2;
import app.userinfo.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registry.RegisterModule;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    /**
     * Listed in src/test/resources/META-INF/services/app.events2.EventListener2, after a class
     * that is not in the build.
     */
    @RegisterModule(value = EventListener2.class, alias = "recorder")
    public static class Recorder implements EventListener2 {
        String last;

        @Override
        public void onEvent(String type, String payload) {
            last = type + ":" + payload;
        }
    }

    @Test
    public void eventHubReachesTheRegisteredListenerPastAnUnbuiltOne() {
        new EventHub().dispatchEvent("voice", "on");
        Recorder shared = (Recorder) ServiceLocator.load(EventListener2.class, "recorder").get();
        assertEquals("voice:on", shared.last);
    }

    @Test
    public void unregisteredServiceGivesNullAndCallersFallBack() {
        assertNull(ServiceLocator.load(EventListener2.class, "other").get());
        assertNull(new ServiceProvider().delegate);
        assertEquals(-1, new UserInfoManager().getProvider().getCityId());
    }
}
