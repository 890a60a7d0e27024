// Stand-in for the closed navigation SDK's main page view (com.didi.nav.sdk.main): a FrameLayout
// that holds the map view, the page's title, bottom and passenger-info views, and the widgets added
// to it. It has no message view and draws no navigation.
package com.didi.nav.sdk.main;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.didi.map.outer.map.MapView;

public class NavMainView extends FrameLayout {
    private final MapView mapView;
    private final View titleView;
    private final View bottomView;
    private final View passengerInfoView;

    public NavMainView(Context context) {
        super(context);
        mapView = new MapView(context);
        titleView = new FrameLayout(context);
        bottomView = new FrameLayout(context);
        passengerInfoView = new FrameLayout(context);
        addView(mapView);
    }

    public Context getMapContext() {
        return getContext();
    }

    public MapView getMapView() {
        return mapView;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getBottomView() {
        return bottomView;
    }

    public View getPassengerInfoView() {
        return passengerInfoView;
    }

    /**
     * Null: the stand-in page shows no message view.
     */
    public View getMsgView() {
        return null;
    }

    public void addWidget(View widget) {
        addView(widget);
    }

    /**
     * Told when the drop-off widget has stopped; the page keeps nothing for it.
     */
    public void onSendoffStopped() {
    }
}
