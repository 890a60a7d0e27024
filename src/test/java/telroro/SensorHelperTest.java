/*
 * Checks that SensorHelper has no sensor id until init is called with the application, then gives
 * a non-null id that stays the same on later reads.
 */
package telroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SensorHelperTest {

    @Test
    public void theSensorIdIsKnownOnlyAfterInit() {
        assertNull(SensorHelper.getSensorId());
        SensorHelper.init(RuntimeEnvironment.getApplication());
        String id = SensorHelper.getSensorId();
        assertNotNull(id);
        assertEquals(id, SensorHelper.getSensorId());
    }
}
