package com.didi.sdk.business.api;

import androidx.fragment.app.Fragment;

/**
 * What a trip (app.speech.serving.Serving) tells of itself.
 */
public interface ServingParams {

    interface OrderParams {
        /**
         * The statistics name of the trip page that the fragment is, or null when it is none.
         */
        String getPageName(Fragment fragment);
    }
}
