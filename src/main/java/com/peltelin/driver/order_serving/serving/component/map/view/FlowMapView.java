package com.peltelin.driver.order_serving.serving.component.map.view;

import android.content.Context;
import android.os.Bundle;

import com.didi.sdk.business.view.base.BaseView;
import com.didichuxing.map.maprouter.sdk.base.MapRouter;

/**
 * The serving screen's map: it holds the router's controller from its creation on.
 */
public class FlowMapView implements BaseView {

    private final Context context;
    private MapRouter.Controller controller;

    public FlowMapView(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle savedInstance) {
        controller = MapRouter.create(context);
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

    /** The router's controller, null before onCreate. */
    public MapRouter.Controller getPresenter() {
        return controller;
    }
}
