package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
 * one button per button info; a button closes it, and a button with a countdown closes it when the
 * countdown ends. Subclasses restyle the image and the title through [imageView] and [textView],
 * which run once the views exist, and the parts through the setup hooks and [onCountDown].
 */
open class HHDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    private var image: ImageView? = null
    private var title: KfTextView? = null
    private var content: TextView? = null
    private val countDownHandler = Handler(Looper.getMainLooper())

    /** The form the system rebuilds a shown dialog with; see [onCreate]. */
    constructor() : this(DialogServiceProvider.DialogInfo())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after its page was: the dialog info did not last, so the dialog closes.
        if (savedInstanceState != null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        isCancelable = dialogInfo.cancelable
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        image = ImageView(context).also { root.addView(it, LinearLayout.LayoutParams(wrap, wrap)) }
        title = KfTextView(context).also { root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap)) }
        val titleShown = setupTitle(dialogInfo.title, null, dialogInfo.titleGravity)
        dialogInfo.content?.let {
            content = TextView(context).also { view -> root.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap)) }
            setupContent(it, null, dialogInfo.contentGravity, 0, titleShown)
        }
        dialogInfo.button?.forEach { button ->
            val view = TextView(context).apply {
                gravity = Gravity.CENTER
                background = GradientDrawable().apply { setColor(if (button.is_highlight) Color.rgb(0xFA, 0x80, 0x02) else Color.LTGRAY) }
                setOnClickListener { dismiss() }
            }
            root.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap))
            setupButton(view, button)
            if (button.btnCountDown > 0) {
                startCountDown(button.btnCountDown)
            }
        }
        return root
    }

    /** Counts down once a second from [seconds], calling [onCountDown], and closes at zero. */
    private fun startCountDown(seconds: Int) {
        var left = seconds
        countDownHandler.post(object : Runnable {
            override fun run() {
                if (left <= 0) {
                    dismissAllowingStateLoss()
                    return
                }
                onCountDown(left--)
                countDownHandler.postDelayed(this, 1000)
            }
        })
    }

    override fun onDestroyView() {
        countDownHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Shows the title; false when there is no title view. */
    open fun setupTitle(title: String?, highlightColor: String?, titleGravity: Int): Boolean {
        val view = this.title ?: return false
        view.text = title
        view.gravity = titleGravity
        return true
    }

    /** Shows the content; false when there is no content view. */
    open fun setupContent(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        val view = this.content ?: return false
        view.text = content
        view.gravity = contentGravity
        if (contentMaxLineCount > 0) {
            view.maxLines = contentMaxLineCount
        }
        return true
    }

    open fun setupButton(button: TextView, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) {
        button.text = buttonInfo.text
    }

    /** Called each second of a button's countdown with the seconds left. */
    open fun onCountDown(timeLeftInSecond: Int) {
    }

    open fun titleTextView(): TextView? = title

    open fun contentTextView(): TextView? = content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView()
        textView()
    }

    open fun imageView(): ImageView? = image

    open fun textView(): KfTextView? = title
}
