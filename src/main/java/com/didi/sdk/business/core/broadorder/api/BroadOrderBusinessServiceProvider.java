package com.didi.sdk.business.core.broadorder.api;

import androidx.fragment.app.Fragment;

/** What the broadcast-order module offers the rest of the app. */
public interface BroadOrderBusinessServiceProvider {

    /** The page name of one of the broadcast-order fragments, or null for any other fragment. */
    String getPageName(Fragment fragment);
}
