// Stand-in for the closed common-map SDK's map animation (com.didi.common.map.model.animation);
// its callers only pass it along.
package com.didi.common.map.model.animation;

public class Animation {
}
