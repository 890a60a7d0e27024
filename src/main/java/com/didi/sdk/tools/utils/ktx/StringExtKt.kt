/*
 * String helpers that return null instead of throwing when parsing or formatting fails.
 */
package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * 转换失败时返回 null
 */
fun String?.safeToInt(): Int? {
    return try {
        this?.toInt()
    } catch (ignored: Throwable) {
        null
    }
}

/**
 * 按默认 Locale 格式化，格式化失败时返回 null
 */
fun String?.safeFormat(vararg params: Any?): String? {
    return try {
        // A null receiver is used as an empty format pattern rather than returning null.
        String.format(Locale.getDefault(), this ?: "", *params)
    } catch (ignored: Throwable) {
        null
    }
}
