/*
 * Handles a single-button system intercept dialog. Confirming notifies the callback of success
 * when both the button info and the callback exist. It then opens the button's url if that url is
 * non-empty, and dismisses the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.view.dialog.Dismisser
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptDialogListener(private val buttonInfo:DialogServiceProvider.DialogInfo.DialogButtonInfo?,
        private val callback: DialogServiceProvider.DialogCallback<Any>?,private val activity : Activity,
                                    private val dismisser:Dismisser):
    KfDialog.DialogListener {
    override fun onConfirm() {
        buttonInfo?.apply {
            clickEvent
            callback?.apply {
                onSuccess(null,null,null)
            }
            if (!TextUtil.EmptyChecker.isEmpty(url)) {
                Navigator.getInstance().openUrl(activity, url)
            }
        }
        // Outside the apply block, so the dialog closes even when buttonInfo is null.
        dismisser.dismiss()
    }

    override fun cancel() {
    }

}
