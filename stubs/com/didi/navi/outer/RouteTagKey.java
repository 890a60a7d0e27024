// Stand-in for the closed navigation SDK's route tag key (com.didi.navi.outer); its callers only
// pass it along.
package com.didi.navi.outer;

public class RouteTagKey {
}
