/*
 * Checks the gate for the JVMTI agent: isAbiSupported requires the system level to lie in the
 * given range and the ABI to be among those supported, and init leaves the agent off on a system
 * outside its range.
 */
package app.jvmti;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import app.log.AbiCheckKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JvmTiCoreTest {

    @Test
    public void theAgentNeedsBothTheSystemRangeAndTheAbi() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // The runtime's first supported ABI passes the ABI check, so each false result below
        // isolates one condition: first a range that excludes the current level, then an unknown
        // ABI.
        String abi = AbiCheckKt.getSupportedAbis()[0];
        assertTrue(AbiCheckKt.isAbiSupported(sdk, sdk, abi));
        assertFalse(AbiCheckKt.isAbiSupported(sdk + 1, sdk + 2, abi));
        assertFalse(AbiCheckKt.isAbiSupported(sdk, sdk, "no-such-abi"));

        // this system is past the agent's range (28 to 34), so init leaves JVMTI off
        JvmTiCore.INSTANCE.init(RuntimeEnvironment.getApplication());
        assertFalse(JvmTiCore.INSTANCE.getJvmTiEnable());
    }
}
