/*
 * Builds a GradientDrawable background from values gathered in a Builder: the builder's fields are
 * copied once at construction, and createDrawable turns the dp sizes into pixels with the screen
 * density each time it is called.
 */
package shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * How a view's shape background is drawn: corner radius and stroke width in dp, stroke colour, and
 * a gradient from the start to the end colour along the orientation.
 */
class ShapeConfig private constructor(builder: Builder) {
    private val radius = builder.radius
    private val strokeColor = builder.strokeColor
    private val strokeWidth = builder.strokeWidth
    private val startColor = builder.startColor
    private val endColor = builder.endColor
    private val orientation = builder.orientation

    fun createDrawable(context: Context): GradientDrawable {
        val density = context.resources.displayMetrics.density
        return GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply {
            // Radius 8 at density 2.5 gives a 20 px corner; 0 leaves square corners.
            cornerRadius = radius * density
            // A width of 0 or less draws no stroke, whatever the stroke colour.
            if (strokeWidth > 0) {
                setStroke((strokeWidth * density).toInt(), strokeColor)
            }
        }
    }

    class Builder {
        internal var radius = 0
        internal var strokeColor = 0
        internal var strokeWidth = 0
        internal var startColor = 0
        internal var endColor = 0
        /**
         * Unset colours stay 0, fully transparent, so a builder with no colours gives an invisible
         * fill.
         */
        internal var orientation = GradientDrawable.Orientation.TOP_BOTTOM

        fun setRadius(radius: Int) = apply { this.radius = radius }

        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        fun setStrokeWidth(width: Int) = apply { strokeWidth = width }

        fun setStartColor(color: Int) = apply { startColor = color }

        fun setEndColor(color: Int) = apply { endColor = color }

        fun setOrientation(orientation: GradientDrawable.Orientation) = apply { this.orientation = orientation }

        fun build() = ShapeConfig(this)
    }
}
