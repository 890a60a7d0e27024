// Stand-in for the closed navigation SDK's display helper (com.didi.hawaii.utils).
package com.didi.hawaii.utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * Rounded to the nearest pixel at the context's density.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
