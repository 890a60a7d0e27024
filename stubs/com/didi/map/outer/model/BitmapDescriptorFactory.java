// Stand-in for a closed map SDK model class (com.didi.map.outer.model): it wraps a Bitmap into the
// icon type that marker options take.
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
