// Stand-in for the closed common-map SDK's visible region (com.didi.common.map.model); its callers only pass
// it along.
package com.didi.common.map.model;

public class VisibleRegion {
}
