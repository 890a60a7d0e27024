// Stand-in for a closed map SDK model class (com.didi.map.outer.model): a marker that DidiMap
// added from its options. It keeps the options and its click listener, and reports them back; it
// draws nothing.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DidiMap;

public class Marker {
    public final MarkerOptions options;
    private DidiMap.OnMarkerClickListener clickListener;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setOnClickListener(DidiMap.OnMarkerClickListener listener) {
        this.clickListener = listener;
    }

    public DidiMap.OnMarkerClickListener getOnClickListener() {
        return clickListener;
    }

    /** No info window is drawn here, so there is none to hide. */
    public void hideInfoWindow() {
    }
}
