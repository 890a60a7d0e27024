package com.didi.sdk.business.api

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import locator.ServiceLocator

/**
 * Shows a [DialogInfo] as a dialog: title, content and one button per [DialogButtonInfo]. A click
 * sends the button's click event, closes the dialog and tells the listener the button's id.
 */
class DialogService private constructor() {

    /**
     * A dialog that no one listens to is made by the app's dialog factory (META-INF/services), on a
     * page that holds fragments; any other is a plain dialog.
     */
    @JvmOverloads
    fun showDialog(context: Context, info: DialogInfo, listener: ((id: Int, button: DialogButtonInfo, dialog: Dialog) -> Unit)? = null): Dialog {
        val factory = ServiceLocator.load(DialogServiceProvider.DialogFactory::class.java).firstOrNull()
        if (listener == null && factory != null && context is FragmentActivity && !context.supportFragmentManager.isStateSaved) {
            val fragment = factory.create(info)
            fragment.showNow(context.supportFragmentManager, null)
            return fragment.requireDialog()
        }
        return createDialog(context, info, listener).apply { show() }
    }

    @JvmOverloads
    fun createDialog(context: Context, info: DialogInfo, listener: ((id: Int, button: DialogButtonInfo, dialog: Dialog) -> Unit)? = null): Dialog {
        val dialog = Dialog(context)
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        info.title?.let {
            root.addView(TextView(context).apply { text = it; textSize = 18f; gravity = info.titleGravity })
        }
        info.content?.let {
            root.addView(TextView(context).apply { text = it; gravity = info.contentGravity })
        }
        info.button?.forEach { button ->
            root.addView(Button(context).apply {
                text = button.text
                if (button.is_highlight) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    val clickEvent = button.clickEvent
                    if (!clickEvent.isNullOrEmpty()) EventTracker.getInstance().trackEvent(clickEvent)
                    dialog.dismiss()
                    listener?.invoke(button.id, button, dialog)
                }
            })
        }
        dialog.setContentView(root)
        dialog.setCancelable(info.cancelable)
        return dialog
    }

    companion object {
        private val INSTANCE = DialogService()

        @JvmStatic
        fun getInstance(): DialogService = INSTANCE
    }
}
