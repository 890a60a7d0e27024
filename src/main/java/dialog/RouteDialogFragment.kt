/*
 * Shows a plain alert built from a route model stored in the fragment's arguments, so it must be
 * made with newInstance for the title and message to appear. It keeps its own showing flag:
 * show(FragmentManager) sets it and onDismiss clears it before telling the listener. The listener
 * is a plain field, so it is lost if the fragment is recreated.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel

/**
 * Shows a car-pool trip's route; the listener hears when it goes away.
 */
class RouteDialogFragment : DialogFragment() {

    interface OnDismissListener {
        fun onDismiss()
    }

    private var dismissListener: OnDismissListener? = null
    private var showing = false

    fun setDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments or no model the title and message stay null, leaving an alert with
        // only the OK button.
        val model = arguments?.getSerializable(KEY_MODEL) as SFCRouteDialogModel?
        return AlertDialog.Builder(requireContext())
            .setTitle(model?.title)
            .setMessage(model?.content)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    fun show(fragmentManager: FragmentManager) {
        showing = true
        // Calling the two-argument show directly skips setting the flag, so isShowing would stay
        // false.
        show(fragmentManager, TAG)
    }

    /**
     * True from show until the dialog is dismissed, including while the show is still pending.
     */
    fun isShowing(): Boolean = showing

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        // The flag is cleared first, so the listener already sees isShowing return false.
        dismissListener?.onDismiss()
    }

    companion object {
        private const val TAG = "RouteDialogFragment"
        private const val KEY_TRAVEL_ID = "travel_id"
        private const val KEY_MODEL = "route_model"

        fun newInstance(travelId: String, model: SFCRouteDialogModel): RouteDialogFragment =
            RouteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TRAVEL_ID, travelId)
                    putSerializable(KEY_MODEL, model)
                }
            }
    }
}
