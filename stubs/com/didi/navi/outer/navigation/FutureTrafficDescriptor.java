// Stand-in for the closed navigation SDK's future-traffic tag (com.didi.navi.outer.navigation): the
// toast text, the tag and where on the route it shows.
package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

public class FutureTrafficDescriptor {
    public String toastInfo;
    public String tagValue;
    public LatLng tagPosition;

    @Override
    public String toString() {
        return "FutureTrafficDescriptor{toastInfo='" + toastInfo + "', tagValue='" + tagValue
                + "', tagPosition=" + tagPosition + '}';
    }
}
