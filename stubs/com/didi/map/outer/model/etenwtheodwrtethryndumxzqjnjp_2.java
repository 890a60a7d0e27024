// Stand-in for a closed map SDK model class (com.didi.map.outer.model), under the encoded name
// its callers use: a bitmap handed to the map as an icon (car icon, marker icon).
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public class etenwtheodwrtethryndumxzqjnjp_2 {
    public final Bitmap bitmap;

    public etenwtheodwrtethryndumxzqjnjp_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
