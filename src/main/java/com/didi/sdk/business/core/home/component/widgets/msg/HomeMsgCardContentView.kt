package com.didi.sdk.business.core.home.component.widgets.msg

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.tools.widgets.KfTextView

/**
 * A home message card's body: the text and, under it, the secondary text when there is one.
 */
class HomeMsgCardContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = KfTextView(context).apply { textSize = 14f }
    private val subTextView = KfTextView(context).apply { textSize = 12f }

    init {
        orientation = VERTICAL
        addView(textView)
        addView(subTextView)
    }

    fun bind(text: String?, subText: String?) {
        textView.text = text
        subTextView.text = subText
        subTextView.visibility = if (TextUtils.isEmpty(subText)) View.GONE else View.VISIBLE
    }

    /** Keeps the text to [lines] lines, shrinking its size to fit. */
    fun setTextLineAutoAdjust(lines: Int) {
        textView.maxLines = lines
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
