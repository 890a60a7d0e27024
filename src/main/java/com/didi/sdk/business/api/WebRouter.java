package com.didi.sdk.business.api;

import androidx.fragment.app.Fragment;

/**
 * Names the web page that a fragment shows, for the statistics. {@link Navigator} opens web pages
 * outside the app, so no fragment of the app is a web page and none gets a name here.
 */
public final class WebRouter {

    private static final WebRouter INSTANCE = new WebRouter();

    public static WebRouter getInstance() {
        return INSTANCE;
    }

    public String getPageName(Fragment fragment) {
        return null;
    }
}
