// Stand-in for the VDR (dead-reckoning) engine's trajectory point (com.didi.vdr.entity); its
// callers only pass it along.
package com.didi.vdr.entity;

public class GeoPoint {
}
