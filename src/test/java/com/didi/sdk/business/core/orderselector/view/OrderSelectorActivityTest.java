/*
 * Checks that OrderSelectorActivity, once set up, holds an added InstantOrderListFragment as its
 * first fragment. It also checks that the view-model factory returns the same instance for the
 * same tab and activity, while the fragment factory builds a new fragment on each call.
 */
package com.didi.sdk.business.core.orderselector.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.core.orderselector.constants.OrderTabType;
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderSelectorActivityTest {

    @Test
    public void theSelectorShowsTheInstantOrderTab() {
        OrderSelectorActivity activity = Robolectric.buildActivity(OrderSelectorActivity.class).setup().get();
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(tab instanceof InstantOrderListFragment);
        assertTrue(tab.isAdded());

        OrderSelectorViewModelFactory models = new OrderSelectorViewModelFactory();
        assertSame(models.createViewModel(OrderTabType.HH_SELECTOR, activity), models.createViewModel(OrderTabType.HH_SELECTOR, activity));
        OrderSelectorFragmentFactory fragments = new OrderSelectorFragmentFactory();
        assertNotSame(fragments.createFragment(OrderTabType.HH_SELECTOR), fragments.createFragment(OrderTabType.HH_SELECTOR));
        // Creating fragments through the factory does not add them, so the manager still holds
        // only the one tab.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
