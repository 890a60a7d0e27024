/*
 * Extensions that resolve resource ids through appContext and appResource, convert dp to px with
 * the system display metrics, read screen sizes from ScreenUtil, and parse color strings with
 * fallbacks.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ScreenUtil

/**
 * @return 颜色资源对应的color值，资源id非法时返回0
 */
val Int.color: Int
    get() = if (this <= 0) 0 else ContextCompat.getColor(appContext, this)

/**
 * Ids of zero or below return an empty string instead of being looked up.
 */
val Int.string: String
    get() = if (this <= 0) "" else appContext.getString(this)

val Int.drawable: Drawable?
    get() = ContextCompat.getDrawable(appContext, this)

/**
 * Params fill the string's format placeholders, and ids of zero or below return an empty string.
 */
fun Int.stringFormat(vararg params: Any?): String = if (this <= 0) "" else appResource.getString(this, *params)

/**
 * 将[dp]转换为[px] 尺寸单位，小数部分直接舍去
 */
val Number.px
    get() = pxFloat.toInt()

/**
 * 将[dp]转换为[px] 尺寸单位，返回浮点值
 */
val Number.pxFloat
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

val statusBarHeight: Int
    get() = ScreenUtil.statusBarHeight()

val screenWidth: Int
    get() = ScreenUtil.screenWidth()

val screenHeight: Int
    get() = ScreenUtil.screenHeight()

val Int.dimensionPixelSize: Int
    get() = appResource.getDimensionPixelSize(this)

@ColorInt
fun String?.parseColorOr(@ColorInt default: Int = 0): Int {
    // Null returns the default without parsing, and an unparsable string falls back to it too.
    this ?: return default
    return runCatching { Color.parseColor(this) }
        .getOrNull() ?: default
}

val String?.color: Int
    get() = parseColorOr(0)

@ColorInt
fun String?.colorOrResource(@ColorRes default: Int = android.R.color.transparent): Int {
    // Here the default is a resource id resolved through Int.color, so by default null or bad
    // input gives transparent.
    if (this == null) return default.color
    return runCatching { Color.parseColor(this) }
        .getOrDefault(default.color)
}
