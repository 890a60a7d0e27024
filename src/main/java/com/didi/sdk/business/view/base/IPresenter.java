package com.didi.sdk.business.view.base;

import android.content.Context;
import android.os.Bundle;

/**
 * A component's logic: it follows its page's lifecycle and drives the view that it is given.
 */
public abstract class IPresenter<V extends BaseView> {

    protected final Context context;
    protected V view;

    public IPresenter(Context context) {
        this.context = context;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void onCreate(Bundle savedInstance) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
