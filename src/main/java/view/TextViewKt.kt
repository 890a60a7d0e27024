/*
 * Switches a TextView between a normal style (normal drawable, black text) and a highlighted one
 * (highlight drawable, white text).
 */
package view

import android.graphics.Color
import android.widget.TextView
import com.didi.sdk.business.view.R
import widget.setBackground

fun TextView.setNormalStyle() {
    setBackground(R.drawable.hh_shape_bg_btn_normal, true, 3)
    setTextColor(Color.BLACK)
}

fun TextView.setHighlightStyle() {
    setBackground(R.drawable.hh_shape_bg_btn_highlight, true, 3)
    setTextColor(Color.WHITE)
}
