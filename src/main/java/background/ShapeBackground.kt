package background

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.DrawableRes
import shape.ShapeConfig

/**
 * Draws the view's background from [shapeConfig]; the drawable [resId] is shown instead when
 * [useResource] is set or there is no config.
 */
fun View.setShapeBackground(@DrawableRes resId: Int, useResource: Boolean, shapeConfig: ShapeConfig? = null) {
    if (useResource || shapeConfig == null) {
        setBackgroundResource(resId)
    } else {
        background = shapeConfig.createDrawable(context)
    }
}

/**
 * A background filled with [fillColor] inside a 1dp [border], with corners of [rad] dp; the
 * drawable [resId] is shown instead when [useResource] is set.
 */
fun View.setShapeBackgroundWithBorder(@DrawableRes resId: Int, useResource: Boolean, rad: Int, border: Int, fillColor: Int) {
    if (useResource) {
        setBackgroundResource(resId)
        return
    }
    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        cornerRadius = rad * density
        setColor(fillColor)
        setStroke(density.toInt().coerceAtLeast(1), border)
    }
}
