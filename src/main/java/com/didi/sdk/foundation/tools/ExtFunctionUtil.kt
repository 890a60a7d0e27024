/*
 * Member extension functions, callable only with an ExtFunctionUtil instance in scope
 * (getViewModel aside), that turn resource ids into strings, colors, dimensions, drawables and
 * inflated views, parse color strings, convert dp to px and fetch ViewModels. Resource lookups go
 * through ToolsFacade.getAppContext3(), and both inflate helpers share one inflater bound to that
 * context.
 */
package com.didi.sdk.foundation.tools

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

/**
 * @description: 扩展方法的工具类
 **/
class ExtFunctionUtil {
    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            // Created on first inflate, so the app context must be available by then.
            LayoutInflater.from(ToolsFacade.getAppContext3())
        }
    }

    @ColorInt
    fun String?.parseColorOrDefault(@ColorInt default: Int = Color.TRANSPARENT) =
            if (this == null) default else this.runCatching { Color.parseColor(this) }.getOrDefault(default)

    /**
     * 扩展函数 - 填充布局
     */
    fun <T : View> ViewGroup.inflateLayout(@LayoutRes layout: Int,
                                           attachToParent: Boolean = false): T {
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * 扩展函数 - 获取ViewModel
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
            configLiveData: T.() -> Unit = {}
    ): T {
        // The provider hands back the owner's cached instance, so configLiveData runs again on
        // every call.
        return ViewModelProvider(this)[T::class.java].also {
            it.configLiveData()
        }
    }

    fun Int.inflateView(
            parent: ViewGroup? = null,
            attachToParent: Boolean = false
    ): View {
        return layoutInflater.inflate(this, parent, attachToParent)
    }

    inline fun <reified T : ViewModel> getViewModel(
            owner: ViewModelStoreOwner,
            configLiveData: T.() -> Unit = {}
    ): T {
        return ViewModelProvider(owner)[T::class.java].also {
            it.configLiveData()
        }
    }

    /**
     * 获取格式化字符串
     */
    fun Int.getFormattedString(vararg params: Any?): String {
        // Ids of zero or below return an empty string without touching Resources.
        if (this <= 0) {
            return ""
        }
        return ToolsFacade.getAppContext3().resources.getString(this, *params)
    }

    @ColorInt
    fun Int.getColor2(): Int {
        // 0 here is the fully transparent color, matching the parse fallback's default.
        if (this <= 0) return 0
        return ToolsFacade.getAppContext3().resources.getColor(this)
    }


    /**
     * Dp转Px写法如5.dpToPx();
     */
    fun Number.dpToPx(): Int {
        val value = this.toFloat()
        // Uses system display metrics, and toInt truncates: 5 dp at density 2.75 is 13.75,
        // returned as 13.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().displayMetrics).toInt()
    }


    /**
     * 获取尺寸像素值
     */
    fun Int.getDimensionPixelSize(): Int {
        return ToolsFacade.getAppContext3().resources.getDimensionPixelSize(this)
    }

    /**
     * 获取Drawable
     */
    fun Int.getDrawable(): Drawable {
        return ToolsFacade.getAppContext3().resources.getDrawable(this)
    }

    /**
     * 获取字符串
     */
    fun Int.getString2(): String {
        // Same zero-or-negative guard as getFormattedString.
        if (this <= 0) {
            return ""
        }
        return ToolsFacade.getAppContext3().getString(this)
    }
}
