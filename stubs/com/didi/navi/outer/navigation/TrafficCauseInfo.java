// Stand-in for the closed navigation SDK's traffic cause info (com.didi.navi.outer.navigation); its
// callers only pass it along.
package com.didi.navi.outer.navigation;

public class TrafficCauseInfo {
}
