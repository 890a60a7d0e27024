/*
 * Checks NetworkType's readings with Robolectric's default network and with no network, and the
 * line format CarrotLogger writes under the "Carrot" tag.
 */
package app.carrot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkTypeTest {

    @Test
    public void withANetworkTheStackIsProbedAndWithoutOneItIsUnknown() {
        int stack = NetworkType.detectIpStack();
        // With a network present, the stack code lies between 0 and 3.
        assertEquals(true, stack >= 0 && stack <= 3);
        assertNotEquals("Unknown", NetworkType.getNetworkTypeName());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes detectIpStack return -1, the type name Unknown,
        // and supportsIpv6 false.
        shadowOf(cm).setActiveNetworkInfo(null);

        assertEquals(-1, NetworkType.detectIpStack());
        assertEquals("Unknown", NetworkType.getNetworkTypeName());
        assertFalse(NetworkType.supportsIpv6());
    }

    @Test
    public void theSdkLogJoinsTagAndMessageAndKeepsTheError() {
        CarrotLogger.logError("Net", "timeout", new IllegalStateException("boom"));
        CarrotLogger.logInfo("Net", "ok");

        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("Carrot");
        // An error line is the tag, two spaces, the message, a newline, and then the throwable's
        // text, which includes its message; it is logged at ERROR. An info line is only the tag
        // and the message.
        assertTrue(lines.get(0).msg.startsWith("Net  timeout\n") && lines.get(0).msg.contains("boom"));
        assertEquals(Log.ERROR, lines.get(0).type);
        assertEquals("Net  ok", lines.get(1).msg);
    }
}
