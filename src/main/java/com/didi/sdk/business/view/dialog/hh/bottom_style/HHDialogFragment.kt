package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.widgets.KfTextView

/**
 * A dialog that shows a [DialogServiceProvider.DialogInfo]: an image, the title, the content and
 * one button per button info; a button closes it. Subclasses restyle the image and the title
 * through [imageView] and [textView], which run once the views exist.
 */
open class HHDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    private var image: ImageView? = null
    private var title: KfTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        isCancelable = dialogInfo.cancelable
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        image = ImageView(context).also { root.addView(it, LinearLayout.LayoutParams(wrap, wrap)) }
        title = KfTextView(context).apply {
            text = dialogInfo.title
            gravity = dialogInfo.titleGravity
        }.also { root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap)) }
        dialogInfo.content?.let {
            root.addView(TextView(context).apply { text = it; gravity = dialogInfo.contentGravity })
        }
        dialogInfo.button?.forEach { button ->
            root.addView(TextView(context).apply {
                text = button.text
                gravity = Gravity.CENTER
                setOnClickListener { dismiss() }
            })
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView()
        textView()
    }

    open fun imageView(): ImageView? = image

    open fun textView(): KfTextView? = title
}
