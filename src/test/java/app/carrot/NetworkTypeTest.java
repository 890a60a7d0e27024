package app.carrot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTypeTest {

    @Test
    public void withANetworkTheStackIsProbedAndWithoutOneItIsUnknown() {
        int stack = NetworkType.detectIpStack();
        assertEquals(true, stack >= 0 && stack <= 3);
        assertNotEquals("Unknown", NetworkType.getNetworkTypeName());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        assertEquals(-1, NetworkType.detectIpStack());
        assertEquals("Unknown", NetworkType.getNetworkTypeName());
        assertFalse(NetworkType.supportsIpv6());
    }
}
