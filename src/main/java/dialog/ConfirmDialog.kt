package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog with two choices; each tells the listener, which dismisses it.
 */
class ConfirmDialog : DialogFragment() {

    interface Listener {
        fun onConfirm(dialog: DialogFragment)

        fun onCancel(dialog: DialogFragment)
    }

    private var confirmText = 0
    private var cancelText = 0
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after its page was: its texts and listener did not last, so the dialog closes.
        if (savedInstanceState != null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setPositiveButton(confirmText) { _, _ -> listener?.onConfirm(this) }
            .setNegativeButton(cancelText) { _, _ -> listener?.onCancel(this) }
            .create()
    }

    class Builder {
        private val dialog = ConfirmDialog()

        fun setConfirmText(@StringRes text: Int) = apply { dialog.confirmText = text }

        fun setCancelText(@StringRes text: Int) = apply { dialog.cancelText = text }

        fun setListener(listener: Listener) = apply { dialog.listener = listener }

        fun build(): ConfirmDialog = dialog
    }
}
