/*
 * Shows dispatch popups and dialogs, and turns a dispatch message's hook payload into dialog data
 * that showDialog can take. Both show methods return early without showing anything when the input
 * is null or lacks its required text.
 */
package dispatch

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogService as DialogServiceFactory
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.Logger as LogProvider
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopViewManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import popview.DispatchPopView
import util.CollectionUtils
import message.DmcMessage

object DispatchDialogUtils {

    fun showPopInfo(supportFragmentManager: FragmentManager, context: Context, popInfo: DispatchDmcData.PopInfo?) {
        //如果pop框没有内容，则不展示
        if (popInfo == null || TextUtils.isEmpty(popInfo.content)) return
        // The view is built from the popInfo checked above and handed to the shared
        // PopViewManager, which does the showing.
        PopViewManager.getInstance().showPopView(supportFragmentManager, DispatchPopView(context, popInfo), 0)
    }

    fun showDialog(context: Context, hookInfo: DialogInfo?) {
        if (hookInfo == null || TextUtils.isEmpty(hookInfo.title)) return

        // A dialog with no buttons gets one highlighted button labelled from the hh_dispatch_know
        // string; the list is set on hookInfo itself, so the caller's object is changed before it
        // is shown.
        if (CollectionUtils.isEmpty(hookInfo.button)) {
            val buttonList = ArrayList<DialogButtonInfo>()
            val buttonInfo = DialogButtonInfo()
            buttonInfo.text = context.getString(R.string.hh_dispatch_know)
            buttonInfo.is_highlight = true
            buttonInfo.type = 2
            buttonList.add(buttonInfo)
            hookInfo.button = buttonList
        }
        DialogServiceFactory.getInstance().showDialog(context, hookInfo)
    }

    fun parseHookInfo(dmcMsg: DmcMessage<DispatchDmcData.Data>): DialogInfo? {
        try {
            // A null body or empty hookInfo string skips parsing and returns null; malformed JSON
            // is logged and also gives null, while other exceptions are not caught here.
            if (!TextUtils.isEmpty(dmcMsg.body?.hookInfo)) {
                val gson = Gson()
                val exceptionInfo = gson.fromJson(dmcMsg.body?.hookInfo, DispatchDmcData.ExceptionInfo::class.java)
                return exceptionInfo.toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            LogProvider.getInstance().log("DispatchDialogUtils", "解析DMC HookInfo失败")
        }

        return null
    }
}
