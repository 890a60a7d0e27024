package com.didi.sdk.business.core.orderselector.api;

import androidx.fragment.app.Fragment;

/** What the order selector's module offers the rest of the app. */
public interface OrderSelectorBusinessServiceProvider {

    /** The page name of one of the selector's fragments, or null for any other fragment. */
    String getPageName(Fragment fragment);
}
