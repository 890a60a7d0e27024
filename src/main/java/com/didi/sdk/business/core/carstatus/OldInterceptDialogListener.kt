/*
 * Handles the older intercept dialog, whose two buttons map to urls in the status data. Confirm
 * opens left_url and cancel opens right_url. Both then dismiss the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.Dismisser
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldInterceptDialogListener (private val data:OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
                                  private val dismisser: Dismisser,
                                  private val context: Context?) : KfDialog.DialogListener{
    override fun onConfirm() {
        openUrl(data.left_url)
        dismisser.dismiss()
    }

    /**
     * Navigation needs both a non-null context and a non-empty url. If either is missing nothing
     * opens, but the callers still dismiss.
     */
    private fun openUrl(url:String) {
        context?.apply {
            if (!TextUtil.EmptyChecker.isEmpty(url)) {
                Navigator.getInstance().openUrl(context, url)
            }
        }
    }

    override fun cancel() {
        openUrl(data.right_url)
        dismisser.dismiss()
    }

}
