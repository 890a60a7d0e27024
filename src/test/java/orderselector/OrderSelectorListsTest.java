/*
 * Checks the dialog steps OrderSelectorLists gives for mutual selection and for normal grabbing,
 * and that the selector tab config holds one tab.
 */
package orderselector;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes;
import com.didi.sdk.business.core.orderselector.constants.OrderTabType;

import app.order.selector.OrderTabConfig;

import java.util.Arrays;

import org.junit.Test;

public class OrderSelectorListsTest {

    @Test
    public void mutualSelectionAsksThePassengerOtherOrdersGrabDirectly() {
        // Mode 1, mutual selection, adds the steps that ask and query whether the passenger
        // agrees.
        assertEquals(Arrays.asList(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NUTUAL_SELECTION,
                GrabDialogRes.ASK_IF_PSG_AGREE, GrabDialogRes.QUERY_IF_PSG_AGREE), OrderSelectorLists.Companion.getOrderList(1));
        // Mode 0 grabs directly and then goes to PK, after the same intercept check.
        assertEquals(Arrays.asList(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NORMAL, GrabDialogRes.PK),
                OrderSelectorLists.Companion.getOrderList(0));
    }

    @Test
    public void theSelectorShowsOneTab() {
        assertEquals(Arrays.asList(OrderTabType.HH_SELECTOR), OrderTabConfig.Tabs.getTabTypes());
    }
}
