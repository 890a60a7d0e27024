package com.didi.sdk.tools.utils

import android.view.View
import android.view.ViewGroup

object ViewUtil {

    /**
     * Sets the top margin in pixels; a view whose layout params have no margins is left as is.
     */
    @JvmStatic
    fun setTopMargin(view: View, topMarginPx: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = topMarginPx
        view.layoutParams = params
    }
}
