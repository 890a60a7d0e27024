package upgrade2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.sdk.business.api.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleUpgradeConfigAdapterTest {

    @Test
    public void theHostsValuesFillTheUpgradeConfig() {
        SimpleUpgradeConfigAdapter config = new SimpleUpgradeConfigAdapter();
        // no page is open, so the texts come from the app's context
        assertSame(RuntimeEnvironment.getApplication(), config.getContext());
        assertEquals("New version " + AppInfo.getInstance().getVersionName(), config.getNotifyTitle());
        assertEquals(AppInfo.getInstance().getVersionCode(), config.getVersionCode());
        // nobody is logged in and there is no fix yet
        assertEquals(0, config.getBusinessId());
        assertEquals(0.0, config.getLatitude(), 0);
        assertEquals("https://apm.platform.example", config.getApiHost());
    }
}
