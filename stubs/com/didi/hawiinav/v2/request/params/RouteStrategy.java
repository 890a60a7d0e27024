// Stand-in for the closed navigation SDK's route request parameter RouteStrategy
// (com.didi.hawiinav.v2.request.params); its callers only pass it along.
package com.didi.hawiinav.v2.request.params;

public class RouteStrategy {
}
