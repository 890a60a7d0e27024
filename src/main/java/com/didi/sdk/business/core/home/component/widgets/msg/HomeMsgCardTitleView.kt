package com.didi.sdk.business.core.home.component.widgets.msg

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.tools.widgets.KfTextView

/**
 * A home message card's title line: the title and, after it, the subtitle when there is one. Both
 * stay on one line, cut off at their widths in ems.
 */
class HomeMsgCardTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = KfTextView(context).apply { setSingleLine(); ellipsize = TextUtils.TruncateAt.END; textSize = 16f }
    private val subTitleView = KfTextView(context).apply { setSingleLine(); ellipsize = TextUtils.TruncateAt.END; textSize = 12f }

    init {
        orientation = HORIZONTAL
        addView(titleView)
        addView(subTitleView)
    }

    fun bind(title: String?, subTitle: String?) {
        titleView.text = title
        subTitleView.text = subTitle
        subTitleView.visibility = if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
    }

    /** The title is at most [ems] wide, with or without a subtitle. */
    fun setMaxEms(ems: Int) {
        titleView.maxEms = ems
    }

    /**
     * With a subtitle, the title is at most [titleEms] and the subtitle [subTitleEms] wide; a title
     * alone is at most [aloneEms] wide.
     */
    fun setMaxEms(titleEms: Int, subTitleEms: Int, aloneEms: Int) {
        val hasSubTitle = subTitleView.visibility == View.VISIBLE
        titleView.maxEms = if (hasSubTitle) titleEms else aloneEms
        subTitleView.maxEms = subTitleEms
    }
}
