// Stand-in for a closed map SDK model class (com.didi.map.outer.model): a bitmap handed to the map
// as an icon (car icon, marker icon).
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
