// Stand-in for the closed navigation SDK's way point of a route (com.didi.navi.outer.navigation):
// its place, its index among the way points and in the route's points, and its pass state.
package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

public class NavigationNodeDescriptor {
    public LatLng point;
    public int index;
    public int coordIndex;
    public boolean isPassed;
    public int passFlag;
    public String passLabel;
    public int passKind;
    public String passInfo;
}
