/*
 * Converts a color resource id, resolved through a Context, or a packed ARGB int into a
 * "#AARRGGBB" string, and returns an empty string if the conversion throws.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * 将资源颜色转换成“#AARRGGBB”形式
 *
 * @return 输入非法颜色值时返回“”
 */
fun Int.colorResToHex(context: Context): String {
    return kotlin.runCatching {
        ContextCompat.getColor(context, this).colorToHex()
    }.getOrElse { "" }
}

fun Int.colorToHex(): String {
    return kotlin.runCatching {
        // Each channel is printed as two uppercase hex digits, so opaque red 0xFFFF0000 gives
        // "#FFFF0000".
        String.format(
                "#%02X%02X%02X%02X",
                Color.alpha(this),
                Color.red(this),
                Color.green(this),
                Color.blue(this)
        ).uppercase(Locale.getDefault())
    }.getOrElse { "" }
}
