package com.sdk.address.util

import android.content.Context

object DisplayUtil {
    /** Density-independent pixels to pixels, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
