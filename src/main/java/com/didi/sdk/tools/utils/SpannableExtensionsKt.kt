package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import st.ProportionalSizeSpan

/**
 * Accepts a null receiver and leaves the emptiness check to TextUtil.EmptyChecker.
 */
fun CharSequence?.isEmpty(): Boolean {
    return TextUtil.EmptyChecker.isEmpty(this)
}

/**
 * 根据字体范围，设置 size span
 *
 * @param startIndex 开始的索引位置
 * @param endIndex 结束的索引位置 （左包含，右不包含）
 * @param symbolFontSize 字体大小
 * @param isDp 字体大小的单位是否为 dp，否则为 px
 * @return 修改后的 spannable 字符串
 */
fun SpannableString.setAbsoluteSize(
    startIndex: Int,
    endIndex: Int,
    symbolFontSize: Int,
    isDp: Boolean = false
): SpannableString {
    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at startIndex joins the span but text inserted
    // at endIndex does not. setSpan throws if an index is outside the text or endIndex is less
    // than startIndex.
    this.setSpan(
        AbsoluteSizeSpan(
            symbolFontSize,
            isDp
        ), startIndex, endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Mutates this string in place and returns it, so calls can be chained.
    return this
}

/**
 * 以原字体大小的倍率来设置文本 Span
 *
 * @param startIndex 开始的索引位置
 * @param endIndex 结束的索引位置 （左包含，右不包含）
 * @param scale 大小倍率
 * @return 修改后的 spannable 字符串
 */
fun SpannableString.setRelativeSize(
    startIndex: Int,
    endIndex: Int,
    scale: Float
): SpannableString {
    // Scale multiplies the surrounding size: 1.5 on 20px text gives 30px.
    this.setSpan(
        RelativeSizeSpan(scale), startIndex, endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 设置 Span 为加粗
 *
 * @param startIndex 开始的索引位置
 * @param endIndex 结束的索引位置 （左包含，右不包含）
 * @return 修改后的 spannable 字符串
 */
fun SpannableString.setBold(
    startIndex: Int,
    endIndex: Int
): SpannableString {
    // Calling this again on the same range adds a second span rather than replacing the first.
    this.setSpan(
        StyleSpan(Typeface.BOLD), startIndex, endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 设置 Span 的前景色
 *
 * @param startIndex 开始的索引位置
 * @param endIndex 结束的索引位置 （左包含，右不包含）
 * @param color 前景色
 * @return 修改后的 spannable 字符串
 */
fun SpannableString.setColor(
    startIndex: Int,
    endIndex: Int,
    @ColorInt color: Int
): SpannableString {
    this.setSpan(
        ForegroundColorSpan(color), startIndex, endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * 使用自定义 Span 设置字体大小
 *
 * @param startIndex 开始的索引位置
 * @param endIndex 结束的索引位置 （左包含，右不包含）
 * @param symbolFontSizeInPx 字体大小，单位为 px
 * @return 修改后的 spannable 字符串
 */
fun SpannableString.setCustomScale(
    startIndex: Int,
    endIndex: Int,
    symbolFontSizeInPx: Float
): SpannableString {
    this.setSpan(
        ProportionalSizeSpan(symbolFontSizeInPx), startIndex, endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}
