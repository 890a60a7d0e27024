/*
 * Builds ARGB color ints with a new alpha channel. The instance methods forward to the companion,
 * which clamps alpha to 0..255, shifts it into the top byte and keeps the color's low 24 RGB bits.
 */
package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import kotlin.math.max
import kotlin.math.min

/**
 * Color utility class.
 */
class ColorUtil {

    fun withAlphaFractionOf(color: Int,
                            @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        return ColorOps.withAlphaFraction(color, alpha)
    }

    fun withAlpha(color: Int,
                  @IntRange(from = 0, to = 255) alpha: Int): Int {
        return ColorOps.withAlpha(color, alpha)
    }

    companion object ColorOps {

        fun withAlpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
            return (min(255, max(0, alpha)) shl 24) + (0xffffff and color)
        }

        @JvmStatic
        fun withAlphaFraction(@ColorInt color: Int,
                              @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            // A fraction of 0.5 gives 127 after truncation, and fractions outside 0..1 are clamped
            // on the next line.
            val alphaInt = (alpha * 255).toInt()
            return (min(255, max(0, alphaInt)) shl 24) + (0xffffff and color)
        }
    }
}
