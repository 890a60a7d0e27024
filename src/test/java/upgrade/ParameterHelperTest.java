/*
 * Checks the query parameters ParameterHelper builds for an upgrade request from UpgradeConfig and
 * the app, and that UpgradePrefs writes to the app's default shared preferences. The immediately
 * flag is 1 or 0 by getParams' argument. Extra params override the city id, the business id is
 * written as a string, and an empty channel is left out.
 */
package upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParameterHelperTest {

    @Test
    public void theUpgradeRequestCarriesAppDeviceAndHostValues() {
        // UpgradeConfig holds static inputs, so they are set before init and getParams read them.
        UpgradeConfig.cityIdGetter = () -> "1";
        UpgradeConfig.businessIdGetter = () -> 260;
        UpgradeConfig.extraParams = Map.of(ParamKeys.CITY_ID, "from-extra", "x", "y");
        UpgradeConfig.channel = "";
        ParameterHelper helper = new ParameterHelper();
        // inited is static; clearing it makes init run again even if an earlier test already
        // initialised the helper.
        ParameterHelper.inited = false;
        helper.init(RuntimeEnvironment.getApplication());

        Map<String, String> params = helper.getParams(true);
        assertEquals("android", params.get(ParamKeys.OS_TYPE));
        assertEquals("2.2.48-androidx", params.get(ParamKeys.SDK_VERSION));
        assertEquals("1", params.get(ParamKeys.IMMEDIATELY));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), params.get(ParamKeys.APP_NAME));
        assertNotNull(params.get(ParamKeys.OID));
        // extras are written after the city and win over it; business id comes later
        assertEquals("from-extra", params.get(ParamKeys.CITY_ID));
        assertEquals("y", params.get("x"));
        // The business id 260 from the getter appears as the string 260.
        assertEquals("260", params.get(ParamKeys.BIZ_ID));
        // An empty channel adds no key at all, not even an empty value.
        assertFalse(params.containsKey(ParamKeys.CHANNEL));
        assertEquals("0", helper.getParams(false).get(ParamKeys.IMMEDIATELY));
    }

    @Test
    public void prefsAreKeptPerApp() {
        UpgradePrefs prefs = UpgradePrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.putLong(UpgradePrefs.KEY_VERSION_ID, 7L);
        assertEquals(7L, prefs.getLong(UpgradePrefs.KEY_VERSION_ID, 0L));
        // The file is the package name plus _preferences, the name Android uses for the default
        // shared preferences.
        assertEquals(7L, RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).getLong(UpgradePrefs.KEY_VERSION_ID, 0L));
    }
}
