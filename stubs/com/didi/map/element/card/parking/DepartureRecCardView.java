// Stand-in for the closed map-element SDK's departure recommendation card
// (com.didi.map.element.card.parking): an empty FrameLayout that keeps the flow config it is given
// and is shown or hidden as told; it loads and draws no card content.
package com.didi.map.element.card.parking;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ui.view.ViewState;

public class DepartureRecCardView extends FrameLayout {
    private ViewState config;

    public DepartureRecCardView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void setMapFlowInputConfig(ViewState config) {
        this.config = config;
    }

    public void showCard() {
        setVisibility(View.VISIBLE);
    }

    public void hideCard() {
        setVisibility(View.GONE);
    }
}
