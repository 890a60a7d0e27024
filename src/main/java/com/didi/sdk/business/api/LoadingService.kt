package com.didi.sdk.business.api

import android.app.Activity
import app.dialog.LoadingDialog

/**
 * One loading dialog for the whole app, on the given activity or else the top one. Showing it
 * again replaces the one on screen.
 */
class LoadingService private constructor() {

    private var dialog: LoadingDialog? = null

    @JvmOverloads
    fun showLoading(activity: Activity? = BusinessApiProvider.getInstance().topActivity) {
        hideLoading()
        if (activity == null || activity.isFinishing) return
        dialog = LoadingDialog.create(activity, null, factory = null).apply { show() }
    }

    fun hideLoading() {
        dialog?.takeIf { it.isShowing() }?.dismiss()
        dialog = null
    }

    companion object {
        @JvmField
        val instance = LoadingService()

        @JvmStatic
        fun getInstance(): LoadingService = instance
    }
}
