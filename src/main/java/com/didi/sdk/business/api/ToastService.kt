/*
 * Shows short toasts on the app context. The string-resource helpers resolve their text and then
 * go through showToast.
 */
package com.didi.sdk.business.api

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows short toasts on the app context; an empty message shows nothing.
 */
class ToastService private constructor() {

    fun showToast(msg: String?) {
        // Null or empty text returns before a Toast is built, so no blank toast appears.
        if (msg.isNullOrEmpty()) return
        Toast.makeText(BusinessApiProvider.getInstance().appContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Takes the same path as showSuccess; only the caller's resource differs.
     */
    fun showError(@StringRes resId: Int) = showToast(BusinessApiProvider.getInstance().appContext.getString(resId))

    fun showSuccess(@StringRes resId: Int) = showToast(BusinessApiProvider.getInstance().appContext.getString(resId))

    companion object {
        @JvmField
        val instance = ToastService()

        @JvmStatic
        fun getInstance(): ToastService = instance
    }
}
