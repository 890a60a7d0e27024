package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * Text checks and span helpers.
 */
object TextUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = EmptyChecker.isEmpty(text)

    @JvmStatic
    fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = TextUtils.equals(a, b)

    /**
     * The text itself, or [default] when the text is null or empty.
     */
    @JvmStatic
    fun orDefault(text: CharSequence?, default: CharSequence?): CharSequence? =
        if (isEmpty(text)) default else text

    /**
     * Shows every part written in braces with the given size, colour and weight and drops the
     * braces, so "共{3}单" shows "共3单" with "3" highlighted. [isDp] tells whether [size] is in dp
     * or px, as in [setAbsoluteSize]. Null text gives "".
     */
    @JvmStatic
    fun highlight(text: CharSequence?, size: Int, @ColorInt color: Int, isDp: Boolean): CharSequence {
        val result = SpannableStringBuilder()
        if (text == null) return result
        var from = 0
        while (from < text.length) {
            val open = TextUtils.indexOf(text, '{', from)
            val close = if (open < 0) -1 else TextUtils.indexOf(text, '}', open + 1)
            if (close < 0) {
                result.append(text, from, text.length)
                break
            }
            result.append(text, from, open)
            val start = result.length
            result.append(text, open + 1, close)
            val end = result.length
            result.setSpan(AbsoluteSizeSpan(size, isDp), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = close + 1
        }
        return result
    }

    /**
     * Makes the first occurrence of [part] bold; nothing happens when it is absent.
     */
    @JvmStatic
    fun styleSubstring(text: Spannable, part: String) {
        val start = TextUtils.indexOf(text, part)
        if (start < 0) return
        text.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Sets the first occurrence of [part] to [sizePx] pixels; nothing happens when it is absent.
     */
    @JvmStatic
    fun setSubstringSize(text: Spannable, part: String, sizePx: Int) {
        val start = TextUtils.indexOf(text, part)
        if (start < 0) return
        text.setSpan(AbsoluteSizeSpan(sizePx), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    object EmptyChecker {

        /**
         * True for null and for "". Blank text such as " " is not empty.
         */
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

        @JvmStatic
        fun formatOrDefault(text: CharSequence?, default: CharSequence?): CharSequence? =
            orDefault(text, default)
    }
}
