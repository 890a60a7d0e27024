// Stand-in for the closed navigation SDK's route intersection info
// (com.didi.navi.outer.navigation); its callers only pass it along.
package com.didi.navi.outer.navigation;

public class RouteIntersectionInfo {
}
