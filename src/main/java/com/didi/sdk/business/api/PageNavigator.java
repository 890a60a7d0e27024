package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a page of the app from its deep link: the app's activity that views the link's scheme.
 */
public final class PageNavigator {

    private static final PageNavigator INSTANCE = new PageNavigator();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    public void open(Uri uri) {
        Context context = BusinessApiProvider.getInstance().getAppContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
