// Stand-in for a closed map SDK model class (com.didi.map.outer.model), under the encoded name
// its callers use: it wraps a Bitmap into the icon type that marker options take.
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public final class etenwtheodwrtethrynduxrkped_2 {
    private etenwtheodwrtethrynduxrkped_2() {
    }

    public static etenwtheodwrtethryndumxzqjnjp_2 ralvatia(Bitmap bitmap) {
        return new etenwtheodwrtethryndumxzqjnjp_2(bitmap);
    }
}
