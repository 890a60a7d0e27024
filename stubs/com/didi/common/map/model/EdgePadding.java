// Stand-in for the closed common-map SDK's map edge padding (com.didi.common.map.model): left,
// top, right and bottom, in pixels.
package com.didi.common.map.model;

public class EdgePadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgePadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
