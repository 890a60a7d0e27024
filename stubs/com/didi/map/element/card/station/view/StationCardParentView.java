// Stand-in for the closed map-element SDK's station entrance card
// (com.didi.map.element.card.station.view): an empty FrameLayout that keeps the flow config and
// layout it is given and is shown as told. It fetches no station data, so its bubble text is
// empty.
package com.didi.map.element.card.station.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ui.view.ViewState;

public class StationCardParentView extends FrameLayout {
    private ViewState config;
    private int layoutPosition;
    private boolean layoutFlag;

    public StationCardParentView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public String getBubbleText() {
        return "";
    }

    public void updateLayout(int position, boolean flag) {
        this.layoutPosition = position;
        this.layoutFlag = flag;
    }

    public void setMapFlowInputConfig(ViewState config) {
        this.config = config;
    }

    public void showCard() {
        setVisibility(View.VISIBLE);
    }

    public boolean isCardShowing() {
        return getVisibility() == View.VISIBLE;
    }
}
