// Stand-in for the hybrid engine's page view (the engine can't be had here): a plain system
// WebView with no bridge, no offline bundle and no extra objects.
package com.didi.onehybrid.android.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebView;

import webview.WebView2;

public class FusionBaseWebView extends WebView implements WebView2 {
    public FusionBaseWebView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Activity getActivity() {
        for (Context c = getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
        }
        return null;
    }

    @Override
    public String getOriginalUrl() {
        return super.getOriginalUrl();
    }

    @Override
    public Object getExtraData(String key) {
        return null;
    }

    @Override
    public BridgeInvoker getBridgeInvoker() {
        return null;
    }
}
