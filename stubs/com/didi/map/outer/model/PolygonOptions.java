// Stand-in for the closed map SDK's polygon description (com.didi.map.outer.model): the outline
// points that DidiMap.addPolygon draws.
package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    public final List<LatLng> points = new ArrayList<>();
}
