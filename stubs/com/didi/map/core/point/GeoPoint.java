// Stand-in for the closed map SDK's core point GeoPoint (com.didi.map.core.point); its callers only
// pass it along.
package com.didi.map.core.point;

public class GeoPoint {
}
