package com.didi.sdk.business.api

import android.app.Activity
import android.app.ProgressDialog

/**
 * One loading dialog for the whole app, on the given activity or else the top one. Showing it
 * again replaces the one on screen.
 */
@Suppress("DEPRECATION")
class LoadingService private constructor() {

    private var dialog: ProgressDialog? = null

    @JvmOverloads
    fun showLoading(activity: Activity? = BusinessApiProvider.getInstance().topActivity) {
        hideLoading()
        if (activity == null || activity.isFinishing) return
        dialog = ProgressDialog.show(activity, null, null, true, true)
    }

    fun hideLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        @JvmField
        val instance = LoadingService()

        @JvmStatic
        fun getInstance(): LoadingService = instance
    }
}
