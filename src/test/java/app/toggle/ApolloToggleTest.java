/*
 * Checks that the two toggle facades read the same toggle from the SDK. Both report it off until
 * it is set on. Parameters then come from the map given with the toggle, and a name that is
 * missing from it gives the caller's default.
 */
package app.toggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.speech.ApolloToggles;

import com.didichuxing.apollo.sdk.Apollo;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApolloToggleTest {

    private static final String KEY = "speech_rate_test";

    @After
    public void switchOff() {
        // Toggle state lives in the SDK past this test, so it is switched off again with no params
        // after each run.
        Apollo.setToggle(KEY, false, null);
    }

    @Test
    public void aToggleIsReadWithItsParamsAndAMissingParamGivesTheDefault() {
        assertFalse(ApolloToggle.INSTANCE.isSwitchOn(KEY));
        assertFalse(ApolloToggles.isToggleOn(KEY));

        Apollo.setToggle(KEY, true, Collections.singletonMap("rate", 3));

        assertTrue(ApolloToggle.INSTANCE.isSwitchOn(KEY));
        assertTrue(ApolloToggles.isToggleOn(KEY));
        assertEquals(3, (int) ApolloToggle.INSTANCE.getParam(KEY, "rate", 9));
        // No volume param was set, so the default 9 comes back.
        assertEquals(9, (int) ApolloToggles.getExperimentValue(KEY, "volume", 9));
        // The whole param map is also readable as a JSON object.
        assertEquals(3, ApolloToggle.INSTANCE.getParams(KEY).optInt("rate"));
    }
}
