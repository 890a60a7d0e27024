// Stand-in for the closed navigation SDK's dynamic-route listener (com.didi.navi.outer.navigation)
// and the text of a proposed route: its arrival time, time and jam-length differences.
package com.didi.navi.outer.navigation;

public interface DynamicRouteListener {

    class TextParam {
        public long eta;
        public String diffEda;
        public int diffJamLen;
    }
}
