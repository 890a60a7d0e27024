/*
 * Extension helpers, declared as members of ExtFunctionUtil, that turn resource ids into colors,
 * strings, drawables and dimensions, convert dp to pixels, parse color strings, obtain ViewModels
 * and inflate layouts. Resource lookups go through appContext, while both inflation helpers share
 * one LayoutInflater kept in the companion object. Because the extensions are members, callers
 * need an ExtFunctionUtil instance as receiver, for example inside with(...).
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    /** 根据 resId, 返回 color*/
    @ColorInt
    fun Int.getColor3(): Int =
        if (this <= 0) {
            // An id of 0 or below yields 0 without any resource lookup.
            0
        } else {
            appContext.resources.getColor(this)
        }

    /**根据 resId, 返回 Drawable*/
    fun Int.getDrawable(): Drawable = appContext.resources.getDrawable(this)

    /**根据 resId, 返回 String*/
    fun Int.getString3(): String =
        if (this <= 0) {
            ""
        } else {
            appContext.getString(this)
        }

    /**根据 resId, 返回 formatted string */
    fun Int.getFormattedString(vararg params: Any): String =
        if (this <= 0) "" else appContext.resources.getString(this, *params)

    /** dp 转 px */
    fun Number.dpToPx(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

    /**根据 resId, 返回 dimen*/
    fun Int.getDimension(): Int = appContext.resources.getDimensionPixelSize(this)

    /** 解析颜色 */
    @ColorInt
    fun String?.parseColor(@ColorInt default: Int = 0): Int {
        if (this != null) {
            // Color.parseColor throws on malformed input; runCatching turns that into default, so
            // "#zz" returns default.
            return kotlin.runCatching { Color.parseColor(this) }.getOrDefault(default)
        } else {
            return default
        }
    }

    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            // Built once on first access, then reused by every inflate call.
            LayoutInflater.from(appContext)
        }
    }

    /**构造 ViewModel*/
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        // ViewModelProvider hands back the instance already stored for T in owner if one exists,
        // so configLiveData runs again on every call.
        return ViewModelProvider(owner)[T::class.java].also(configLiveData)
    }

    /**构造 自身的 ViewModel*/
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this)[T::class.java].also(configLiveData)
    }

    /** 填充 View  */
    fun Int.inflateView(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        ExtFunctionUtil.layoutInflater.inflate(this, parent, attachToParent)


    /** 填充 View */
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T =
        ExtFunctionUtil.layoutInflater.inflate(layout, this, attachToParent) as T
}
