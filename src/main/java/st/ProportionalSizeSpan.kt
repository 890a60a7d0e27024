package st

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Sets the text size of the spanned text to [sizePx] pixels.
 */
class ProportionalSizeSpan(private val sizePx: Float) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.textSize = sizePx
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = sizePx
    }
}
