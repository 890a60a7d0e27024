/*
 * Checks how DriverContext derives a driver key from the tracker context and keeps country and
 * coordinate data across instances. It also checks that TrackerConfig keeps earlier settings when
 * later ones are empty. tracker builds an ITrackerContext with fixed values that vary only in biz
 * type and app source.
 */
package app.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.ExtraData;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverContextTest {

    /**
     * Country and GPSCoordinate are supplied as lambdas, each returning one fixed string. The app
     * secret is null.
     */
    static ITrackerContext tracker(int bizType, AppSource source) {
        return new ITrackerContext() {
            @Override public String getToken() { return "t"; }
            @Override public String getDriverId() { return "123"; }
            @Override public int getBizType() { return bizType; }
            @Override public int getDataSourceType() { return 1; }
            @Override public Country getCountry() { return () -> "CN"; }
            @Override public GPSCoordinate getGPSCoordinate() { return () -> "wgs84"; }
            @Override public AppSource getAppSource() { return source; }
            @Override public String getAppKey() { return "key"; }
            @Override public String getAppSecret() { return null; }
        };
    }

    @Test
    public void aHitchhikingDriverIsKeyedApartAndHisCountryIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        DriverContext driver = new DriverContext();
        // Biz type 259 with the hitchhiking source gives the key C123, which is the driver id with
        // a C prefix. The extra data's text is kept.
        driver.update(tracker(259, AppSource.DIDI_HITCHHIKING), new ExtraData("x"));
        assertEquals("C123", driver.getDriverKey());
        assertEquals("x", driver.getExtraInfo());

        // A new instance that knows only the driver id reads back the saved country and
        // coordinate.
        driver.save(context);
        DriverContext reloaded = new DriverContext();
        reloaded.driverId = "123";
        assertEquals("CN", reloaded.loadCountry(context));
        assertEquals("wgs84", reloaded.loadCoordinate(context));
        // Right after saving, the stored country matches the current one.
        assertTrue(driver.isCountryUnchanged(context));

        DriverContext other = new DriverContext();
        // Type 260 with the same source gives the plain id, so the prefix depends on the biz type
        // and not only on the source. Null extra data is accepted.
        other.update(tracker(260, AppSource.DIDI_HITCHHIKING), null);
        assertEquals("123", other.getDriverKey());
    }

    @Test
    public void emptySettingsKeepThePriorOnes() {
        // TrackerConfig is static, so the settings applied here carry into the later assertions.
        TrackerConfig.applyTrackerContext(tracker(1, null));
        assertEquals("key", TrackerConfig.getAppKey());
        TrackerConfig.setExtraHeaders(Collections.singletonMap("h", "v"));
        // An env context with an empty URL and null headers leaves the default gateway URL and the
        // headers set just before it.
        TrackerConfig.applyEnvContext(new IEnvContext() {
            @Override public String getUrlKop() { return ""; }
            @Override public Map<String, String> getKopHeaders() { return null; }
        });
        assertEquals(TrackerConfig.defaultGatewayUrl, TrackerConfig.getGatewayUrl());
        assertEquals("v", TrackerConfig.getExtraHeaders().get("h"));
    }
}
