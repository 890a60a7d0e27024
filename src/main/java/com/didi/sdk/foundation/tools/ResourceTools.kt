package com.didi.sdk.foundation.tools

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.dimensionPixelSize

/**
 * A dimension resource in whole pixels, e.g. R.dimen._12sp.
 */
fun dimenPx(@DimenRes id: Int): Int = id.dimensionPixelSize

/**
 * A dp dimension resource, such as R.dimen._150_dp, in whole pixels.
 */
fun dpToPx(@DimenRes id: Int): Int = dimenPx(id)

@ColorInt
fun getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

fun getString(@StringRes id: Int): String = appContext.getString(id)

/**
 * Shows the text, with null shown as ""; a null view is skipped.
 */
fun TextView?.setTextSafe(text: CharSequence?) {
    this?.text = text ?: ""
}
