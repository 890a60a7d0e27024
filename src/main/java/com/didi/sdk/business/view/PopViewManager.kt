package com.didi.sdk.business.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows pop-up views over a page, each in its own dialog.
 */
class PopViewManager private constructor() {

    /**
     * Shows the view at once over the page that owns fragmentManager, whatever the priority.
     */
    fun showPopView(fragmentManager: FragmentManager, view: View, priority: Int) {
        PopViewFragment().also { it.popView = view }.show(fragmentManager, TAG)
    }

    class PopViewFragment : DialogFragment() {
        var popView: View? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = Dialog(requireContext())
            // A pop recreated without its view has nothing to show.
            popView?.let { dialog.setContentView(it) } ?: dismissAllowingStateLoss()
            return dialog
        }
    }

    companion object {
        private const val TAG = "PopViewManager"
        private val INSTANCE = PopViewManager()

        @JvmStatic
        fun getInstance(): PopViewManager = INSTANCE
    }
}
