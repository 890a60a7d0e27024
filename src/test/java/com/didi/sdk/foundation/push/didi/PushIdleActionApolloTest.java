/*
 * Turns the idle-action toggle on with brand list "all", a model list containing "all" and
 * back_time_ms 3000, then checks that the idle action is allowed and that 3000 ms is read as the
 * back time.
 */
package com.didi.sdk.foundation.push.didi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.push.didi.util.PushIdleActionApollo;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushIdleActionApolloTest {

    @Test
    public void toggleOnForAllBrandsAndModelsAllowsTheIdleActionWithItsBackTime() {
        Apollo.setToggle("kfdriver_push_idle_action", true,
                Map.of("back_time_ms", 3000, "white_brands", "all", "white_models", "x,all"));
        assertTrue(PushIdleActionApollo.isIdleActionAllowed());
        assertEquals(3000, PushIdleActionApollo.currentBackTimeMs());
    }
}
