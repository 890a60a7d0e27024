// Stand-in for the closed map SDK's map view (com.didi.map.outer.map): an empty FrameLayout; it
// draws no map. Its callers only pass it along.
package com.didi.map.outer.map;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }
}
