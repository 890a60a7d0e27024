/*
 * Verifies that the executor config is copied from its toggle into shared preferences and read
 * back, with default values for any field the toggle does not supply. The After hook turns the
 * toggle off so other tests start from the defaults.
 */
package executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExecutorConfigTest {

    @After
    public void toggleOff() {
        Apollo.setToggle(ExecutorConfig.SP_CONFIG_NAME, false, null);
    }

    @Test
    public void theToggleIsSavedAndReadBackWithDefaultsForWhatItLacks() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing saved yet, reading gives a config equal to the default one.
        assertEquals(ExecutorConfig.INSTANCE.defaultConfig(), ExecutorConfig.INSTANCE.readConfigFromSp(context));

        // The trace flag is given as the number 1 and reads back as true.
        Apollo.setToggle(ExecutorConfig.SP_CONFIG_NAME, true, Map.of("ioMaxSize", 64, "keepAliveTime", 9000L, "trace", 1));
        ExecutorConfig.INSTANCE.saveToSp(context);
        ExecutorConfigData saved = ExecutorConfig.INSTANCE.readConfigFromSp(context);
        assertEquals(64, saved.getIoMaxSize());
        assertEquals(9000L, saved.getKeepAliveTime());
        assertTrue(saved.getTrace());
        // cpuCacheSize is absent from the toggle, so it keeps the default of 128.
        assertEquals(128, saved.getCpuCacheSize());
    }
}
