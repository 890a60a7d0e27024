// Stand-in for the hybrid engine's container view (com.didi.onehybrid.container; the engine can't be
// had here): the engine's page view with nothing of its own to release.
package com.didi.onehybrid.container;

import android.content.Context;

import com.didi.onehybrid.android.core.FusionBaseWebView;

public class FusionWebView extends FusionBaseWebView {

    public FusionWebView(Context context) {
        super(context);
    }

    /**
     * Releases what the container adds to the page view; the stand-in adds no bridge or modules.
     */
    public void destroyContainer() {
    }
}
