/*
 * Handles the two buttons of a KfDialog. Each press reads that button's own optional button info
 * and, when it is present, notifies the shared callback if there is one. It then opens the
 * button's url through Navigator if the url is non-empty. Dismissal comes last.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.view.dialog.Dismisser
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class AlertDialogListener ( private val confirmInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
                            private val callback: DialogServiceProvider.DialogCallback<Any>?, private val activity : Activity,
                            private val dismisser: Dismisser,
                            private val cancelInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?) : KfDialog.DialogListener{
    override fun onConfirm() {
        confirmInfo?.apply {
            clickEvent
            callback?.apply {
                onFailure(null,null,null)
            }

            // The url belongs to the button info and is read inside apply. An empty url skips
            // navigation but not dismissal.
            if (!TextUtil.EmptyChecker.isEmpty(url)) {
                Navigator.getInstance().openUrl(activity, url)
            }
        }
        // Outside the apply block, so the dialog closes even when confirmInfo is null.
        dismisser.dismiss()
    }

    override fun cancel() {
        cancelInfo?.apply {
            clickEvent
            callback?.apply {
                onSuccess(null,null,null)
            }
            if (!TextUtil.EmptyChecker.isEmpty(url)) {
                Navigator.getInstance().openUrl(activity, url)
            }
        }
        dismisser.dismiss()
    }

}
