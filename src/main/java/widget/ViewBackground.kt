package widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes

/**
 * Sets the drawable as background; when [rounded], the view is clipped to corners of [radiusDp].
 */
fun View.setBackground(@DrawableRes resId: Int, rounded: Boolean, radiusDp: Int) {
    setBackgroundResource(resId)
    if (rounded) {
        val radius = radiusDp * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
    clipToOutline = rounded
}
