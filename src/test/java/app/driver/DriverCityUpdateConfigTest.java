/*
 * Checks the driver app's city-id refresh settings: the city-update provider that app start
 * registers with the location SDK, and how a remote toggle's parameters become a refresh interval
 * and a retry count.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.sdk.business.api.LocationConfig;
import com.didi.sdk.business.api.LocationProvider;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DriverCityUpdateConfigTest {

    @Test
    public void theAppStartsTheLocationSdkWithTheCityLookupOfTheDriverApp() {
        // The config comes from the process-wide LocationProvider singleton, so this test sees
        // whatever the app's startup code registered there.
        LocationConfig config = LocationProvider.getInstance().getLocationInfo().getConfig();
        LocationConfig.Provider.CityUpdateProvider city = config.provider.getCityUpdateProvider();
        assertEquals("dGeoReverse/index", city.getPath());
        assertFalse(city.isEnabled());
    }

    @Test
    public void theToggleSetsTheRefreshIntervalInMinutesAndItsRetries() {
        // With no toggle set the interval is 1,200,000 ms, which is 20 minutes.
        assertEquals(1200000L, DriverCityUpdateConfig.getCityIdUpdateInterval());
        Apollo.setToggle("hh_driver_update_city_id_config", true, Map.of("time_interval", 5, "retry_count", 1));

        // time_interval is read in minutes, so 5 becomes 5 × 60,000 = 300,000 ms, and retry_count
        // is taken as it is.
        assertEquals(300000L, DriverCityUpdateConfig.getCityIdUpdateInterval());
        assertEquals(1, DriverCityUpdateConfig.getCityIdMaxRetryCount());
    }
}
