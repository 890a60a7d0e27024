// Stand-in for the closed common-map SDK's list of map vendors (com.didi.common.map).
package com.didi.common.map;

public enum MapVendor {
    DIDI,
    GOOGLE,
    TENCENT,
    AMAP,
    DMAP_ONLY
}
