// Stand-in for the closed map SDK's core point DoublePoint (com.didi.map.core.point); its callers
// only pass it along.
package com.didi.map.core.point;

public class DoublePoint {
}
