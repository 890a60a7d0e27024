/*
 * Checks the state SafetySdk is in once the app has started under Robolectric: style 4, the app's
 * own camera permission tip, an empty city id from the location source, and the SDK reported as
 * disabled.
 */
package safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.peltelin.driver.R;

import nortanix.SafetySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafetyGodInitHelperTest {

    @Test
    public void theStartSetsUpTheFaceCheckInTheAppsOwnStyle() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(4, SafetySdk.style);
        assertEquals(app.getString(R.string.hh_camera_permission_tips_window_content), SafetySdk.permissionTips);
        assertEquals("", SafetySdk.locationSource.getCityId());
        assertFalse(SafetySdk.isEnabled());
    }
}
