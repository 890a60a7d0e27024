package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * The listener of a remote toggle, see {@link Toggle}.
 */
public interface ToggleApi {

    interface ToggleListener {
        void onToggleChanged(IToggle toggle);
    }
}
