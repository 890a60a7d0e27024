/*
 * Builds its two text views in code: a one-line content view that fills the row and a "more" view
 * at its end. Taps do nothing until setItemClickListener wires both views.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The home or company slot of the common-address bar: the address (its android:hint while unset)
 * and a "more" button.
 */
class SugHomeCompanyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ItemClickListener {
        fun onClickMore()

        fun onClickItem()
    }

    private val contentView = TextView(context)
    private val moreView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Only android:hint is requested, so index 0 is that attribute; the array must be recycled
        // after reading.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        contentView.hint = array.getText(0)
        array.recycle()
        contentView.isSingleLine = true
        moreView.text = "···"
        // Zero width with weight 1 gives the content all the width that moreView leaves.
        addView(contentView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(moreView)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        contentView.setOnClickListener { listener.onClickItem() }
        moreView.setOnClickListener { listener.onClickMore() }
    }

    fun setContent(content: String?) {
        contentView.text = content
    }
}
