package com.peltelin.driver.order_serving.serving.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

/**
 * The serving module's stored flags, kept for the current order: a new order starts with none set.
 */
public final class ServingPreference {

    private static final ServingPreference INSTANCE = new ServingPreference();
    private static final String KEY_ARRIVAL_REMIND_ORDER = "arrival_remind_order";

    private ServingPreference() {
    }

    public static ServingPreference getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextKtKt.getAppContext().getSharedPreferences("hh_serving", Context.MODE_PRIVATE);
    }

    private static String currentOrderId() {
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        return order == null ? "" : order.mOrderId;
    }

    /** Whether the near-destination reminder was given for the current order. */
    public boolean isArrivalRemindShown() {
        return currentOrderId().equals(prefs().getString(KEY_ARRIVAL_REMIND_ORDER, null));
    }

    public void setArrivalRemindShown(boolean shown) {
        prefs().edit().putString(KEY_ARRIVAL_REMIND_ORDER, shown ? currentOrderId() : null).apply();
    }
}
