package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.sdk.foundation.hybrid.WebUtils;

/**
 * Opens web pages. The app has no web container of its own, so a page goes to the activity that
 * views its URL, the browser, with the title and title bar setting as extras.
 */
public final class Navigator {

    private static final Navigator INSTANCE = new Navigator();

    public static Navigator getInstance() {
        return INSTANCE;
    }

    public void openUrl(Context context, String url) {
        openUrl(context, url, new WebContainer.NavigateParams.Builder().build());
    }

    /**
     * The URL first gets the parameters that the H5 config asks for (WebUtils), and is reported.
     */
    public void openUrl(Context context, String url, WebContainer.NavigateParams params) {
        String pageUrl = WebUtils.getInstance().rewriteUrl(url);
        WebUtils.reportWebParams(pageUrl);
        Uri uri = Uri.parse(pageUrl);
        if (!TextUtils.isEmpty(params.query)) {
            String query = uri.getEncodedQuery();
            uri = uri.buildUpon().encodedQuery(TextUtils.isEmpty(query) ? params.query : query + "&" + params.query).build();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .putExtra(WebContainer.NavigateParams.EXTRA_TITLE, params.title)
                .putExtra(WebContainer.NavigateParams.EXTRA_SHOW_TITLE_BAR, params.showTitleBar);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
