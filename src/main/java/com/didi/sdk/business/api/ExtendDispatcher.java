package com.didi.sdk.business.api;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands on a message's extend value, the deep link of the page that the message opens.
 */
public final class ExtendDispatcher {

    private static final ExtendDispatcher INSTANCE = new ExtendDispatcher();

    public static ExtendDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * An empty value opens nothing.
     */
    public void dispatch(String extendValue) {
        if (!TextUtils.isEmpty(extendValue)) {
            PageNavigator.getInstance().open(Uri.parse(extendValue));
        }
    }
}
