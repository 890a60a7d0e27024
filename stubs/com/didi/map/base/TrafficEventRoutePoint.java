// Stand-in for the closed map SDK's route model TrafficEventRoutePoint (com.didi.map.base); its
// callers only pass it along.
package com.didi.map.base;

public class TrafficEventRoutePoint {
}
