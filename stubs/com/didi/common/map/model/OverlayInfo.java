// Stand-in for the closed common-map SDK's overlay description and its segments
// (com.didi.common.map.model); its callers only pass them along.
package com.didi.common.map.model;

public class OverlayInfo {
    public static class Segment {
    }
}
