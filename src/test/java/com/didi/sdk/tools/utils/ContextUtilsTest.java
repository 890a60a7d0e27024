/*
 * Checks that ContextUtils.isOrderPageShown turns true once the serving screen for a cached order
 * is in front. An order in pickup status is cached first so that launching serving for it can go
 * ahead. The home activity is then built and its pending launches are cleared, and the intent that
 * launchServing starts is used to build the serving activity. tearDown empties the shared order
 * cache.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.peltelin.driver.app.HomeActivity;
import com.peltelin.driver.order_serving.serving.ServingActivity;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.speech.serving.ServingDelegate;

@RunWith(RobolectricTestRunner.class)
public class ContextUtilsTest {

    @After
    public void tearDown() {
        OrderCache.getInstance().clear();
    }

    @Test
    public void theServingPageInFrontIsTheOrderPage() {
        Context app = RuntimeEnvironment.getApplication();
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        order.mStatus = NOrderInfo.STATUS_PICKUP;
        OrderCache.getInstance().putOrder(order);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops launches queued during home setup so that the next started activity is the serving
        // one.
        shadowOf(home).clearNextStartedActivities();
        assertFalse(ContextUtils.isOrderPageShown(app));

        ServingDelegate.getInstance().launchServing(home, "o1");
        Robolectric.buildActivity(ServingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertTrue(ContextUtils.isOrderPageShown(app));
    }
}
