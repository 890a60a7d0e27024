/*
 * Mutable holder for a Rect; withBounds stores the given reference without copying and returns
 * this for chaining.
 */
package app.map.overlay;

import android.graphics.Rect;

public class ClickRegion {

    public Rect bounds;

    public ClickRegion() {
    }

    public ClickRegion withBounds(Rect bounds) {
        this.bounds = bounds;
        return this;
    }

    public Rect getBounds() {
        return bounds;
    }
}
