package com.kf.universal.pay.onecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.kf.universal.pay.biz.model.UniversalViewModel

/**
 * One deduction row of the pay page: its title, the box that chooses it (or opens its link) and,
 * below, the card offered with it.
 */
class UniversalTopAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val checkBox = CheckBox(context)
    private val cardContainer = FrameLayout(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(checkBox)
        addView(row)
        addView(cardContainer)
    }

    /** A row with a link shows "›" after its title and takes no choice of its own. */
    fun bind(item: UniversalViewModel.TotalFeeItem, hasLink: Boolean, isSaveCard: Boolean) {
        titleView.text = if (hasLink) "${item.title} ›" else item.title
        checkBox.visibility = if (item.selectable || hasLink) View.VISIBLE else View.GONE
    }

    fun setCheckboxSelected(selected: Boolean) {
        checkBox.isChecked = selected
    }

    fun setCheckboxOnClickListener(listener: View.OnClickListener?) {
        checkBox.setOnClickListener(listener)
    }

    fun showCardView(cardView: View?) {
        cardContainer.removeAllViews()
        if (cardView != null) {
            (cardView.parent as? ViewGroup)?.removeView(cardView)
            cardContainer.addView(cardView)
        }
    }

    fun clear() {
        titleView.text = null
        cardContainer.removeAllViews()
    }
}
