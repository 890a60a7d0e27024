/*
 * Checks that a dock-switch event tracked through DockTracker reaches the Omega log tag. The
 * logged line must carry its event id, a source_type key and the docked value.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;
import dock.tracking.DockTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void afterTheStartAnEventReachesAnalyticsWithCommonParams() {
        // the Application from the manifest has run OmegaInit, which sets the common params
        DockTracker.trackSwitch("home", "docked", "charging");

        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.tag.equals(Omega.TAG) && item.msg.contains("hh_dri_dock_sw")
                && item.msg.contains("source_type") && item.msg.contains("docked")));
    }
}
