/*
 * Checks how WebUtils applies the two remotely toggled H5 parameter configs: a per-page config
 * keyed by host and path, applied to URLs opened through Navigator, and a bridge config whose
 * listed parameters are blanked by type while the listed location keys are added.
 */
package com.didi.sdk.foundation.hybrid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.didi.sdk.business.api.Navigator;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The H5 parameter configs, as the remote toggles hand them out.
 */
@RunWith(RobolectricTestRunner.class)
public class WebUtilsTest {

    @Before
    public void setToggles() {
        // WebUtils reloads both configs when the H5 params toggle changes, so that one goes last
        Apollo.setToggle("hhdriver_h5_bridge_params", true,
                Map.of("config", "{\"removeConfig\":[\"token\",\"n\",\"o\"],\"addConfig\":[\"lng\",\"city\"]}"));
        Apollo.setToggle("hhdriver_h5_params_config", true,
                Map.of("config", "{\"m.x.com/p\":{\"removeConfig\":[\"token\"],\"addConfig\":[\"lat\"]}}"));
    }

    @Test
    public void openedPageDropsAndAddsTheConfiguredParameters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // For the configured page token is removed, k stays, and lat is appended as 0.0, since the
        // test has no location fix.
        Navigator.getInstance().openUrl(activity, "https://m.x.com/p?token=a&k=1");
        assertEquals("https://m.x.com/p?k=1&lat=0.0",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        // another page of the host has no config of its own
        Navigator.getInstance().openUrl(activity, "https://m.x.com/q?token=a");
        assertEquals("https://m.x.com/q?token=a", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void bridgeParametersAreBlankedByTypeAndLocationAdded() {
        // The bridge config lists token, n and o for removal; the test expects them to stay as
        // keys with a blank of their own type.
        HashMap<String, Object> params = new HashMap<>(Map.of("token", "a", "n", 3, "o", true, "x", "y"));
        WebUtils.getInstance().sanitizeParams(params);
        // String becomes "", number becomes 0, an unlisted key keeps its value, and lng is added
        // as the string "0.0".
        Map<String, Object> expected = new HashMap<>(Map.of("token", "", "n", 0, "x", "y", "lng", "0.0"));
        // Map.of rejects null values, so the boolean's expected null is put separately.
        expected.put("o", null);
        assertEquals(expected, params);
    }
}
