package com.didi.sdk.business.api

import android.app.Dialog
import android.view.Gravity
import androidx.fragment.app.DialogFragment

/**
 * The types of the dialog service ([DialogService]): what a dialog shows, and the hooks that
 * dialogs and their callers implement.
 */
interface DialogServiceProvider {

    /** What a dialog shows; the server sends it as JSON too, hence the field names. */
    class DialogInfo {
        var title: String? = null
        var content: String? = null
        var cancelable = true
        var showHeader = 1
        var titleGravity = Gravity.START
        var contentGravity = Gravity.START
        var button: MutableList<DialogButtonInfo>? = null

        class Builder {
            private val info = DialogInfo()

            fun setTitle(title: String?) = apply { info.title = title }

            fun setContent(content: String?) = apply { info.content = content }

            fun setCancelable(cancelable: Boolean) = apply { info.cancelable = cancelable }

            fun addButton(button: DialogButtonInfo) = apply {
                (info.button ?: ArrayList<DialogButtonInfo>().also { info.button = it }).add(button)
            }

            fun build() = info
        }

        class DialogButtonInfo {
            var id = 0
            var text: String? = null
            var is_highlight = false
            var type = 0
            var url: String? = null
            /** The analytics event sent when the button is clicked. */
            var clickEvent: String? = null
            var btnCountDown = 0
            var onlyCloseForCountDownFinish = false

            class Builder {
                private val info = DialogButtonInfo()

                fun setText(text: String?) = apply { info.text = text }

                fun setHighlight(highlight: Boolean) = apply { info.is_highlight = highlight }

                fun setId(id: Int) = apply { info.id = id }

                fun build() = info
            }
        }
    }

    /** A dialog that the service shows and dismisses, such as the loading dialog. */
    interface ServiceDialog {
        fun show(): Dialog?

        fun show(msg: String?): Dialog?

        fun show(timeout: Long): Dialog?

        fun dismiss()

        fun isShowing(): Boolean

        fun getInstance(): Dialog?
    }

    interface DialogFactory {
        fun create(dialogInfo: DialogInfo): DialogFragment
    }

    interface DialogCallback<T> {
        fun onSuccess(dialogOrderId: String?, response: T?, key: String?)

        fun onFailure(dialogOrderId: String?, response: T?, key: String?)
    }

    /** A callback that does nothing on either outcome unless a subclass says otherwise. */
    abstract class DefaultDialogCallback<T> : DialogCallback<T> {
        override fun onSuccess(dialogOrderId: String?, response: T?, key: String?) {}

        override fun onFailure(dialogOrderId: String?, response: T?, key: String?) {}
    }

    interface ButtonClickListener {
        fun onButtonClick(buttonType: Int, schemeType: Int, key: String?)
    }

    interface DialogHandle {
        fun dismiss()
    }
}
