/*
 * Builds a dialog whose content is a centred vertical column with a spinner above a text view. The
 * message and the cancelable flag are set through create, which gets the dialog from a
 * WidgetFactory so that a subclass can be returned. The text view is the one piece of state shared
 * between the constructor, which places it, and setMessage, which fills it.
 */
package widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A loading dialog: a spinner over a message. Without dim the screen behind stays as it is.
 */
open class Widget(context: Context, dimEnable: Boolean) : Dialog(context) {

    private val messageView = TextView(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This is 16 dp converted to pixels and truncated; at density 2.0 it gives 32 px on each
        // side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView)
        })
        if (!dimEnable) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setMessage(msg: String?) {
        messageView.text = msg
    }

    fun isLoadingShown(): Boolean = isShowing

    companion object {
        /**
         * The factory's widget, showing [msg]; it is not shown yet.
         */
        @JvmStatic
        fun create(context: Context, msg: String?, cancelable: Boolean, dimEnable: Boolean, factory: WidgetFactory): Widget =
            factory.createWidget(context, dimEnable).apply {
                setMessage(msg)
                setCancelable(cancelable)
            }
    }
}
