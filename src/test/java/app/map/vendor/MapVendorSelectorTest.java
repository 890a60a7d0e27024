/*
 * Tests how MapVendorSelector picks a map vendor from the requesting app's package name, the
 * requested vendor and a remote toggle.
 */
package app.map.vendor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapVendorSelectorTest {

    /** A context of another app's package. */
    private static Context app(String pkg) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return pkg;
            }
        };
    }

    @Test
    public void eachAppGetsItsVendorAndAnUnknownOneKeepsTheRequest() {
        Context self = RuntimeEnvironment.getApplication();
        // For this app's own package the requested vendor is kept. With no vendor and no context,
        // DIDI is the fallback.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.chooseMapVendor(MapVendor.TENCENT, self));
        assertEquals(MapVendor.DIDI, MapVendorSelector.chooseMapVendor(null, null));
        // The passenger package gets DIDI whatever is requested, and a package name containing
        // didiglobal gets GOOGLE.
        assertEquals(MapVendor.DIDI, MapVendorSelector.chooseMapVendor(MapVendor.TENCENT, app(MapVendorSelector.psngerPackage)));
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.chooseMapVendor(MapVendor.DIDI, app("com.x.didiglobal.y")));

        Context driver = app(MapVendorSelector.gsuiPackage);
        assertEquals(MapVendor.DIDI, MapVendorSelector.chooseMapVendor(MapVendor.GOOGLE, driver));
        // With the new-map-type toggle on, the driver package gets TENCENT instead of DIDI. The
        // toggle is switched back in finally so later tests see it off.
        Apollo.setToggle(MapVendorSelector.newMapTypeToggleKey, true, null);
        try {
            assertEquals(MapVendor.TENCENT, MapVendorSelector.chooseMapVendor(MapVendor.GOOGLE, driver));
        } finally {
            Apollo.setToggle(MapVendorSelector.newMapTypeToggleKey, false, null);
        }
    }
}
