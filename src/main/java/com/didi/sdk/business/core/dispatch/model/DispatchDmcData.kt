package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo

/**
 * The dispatch messages that the server pushes.
 */
class DispatchDmcData {

    /** A message's body; hookInfo is an [ExceptionInfo] as JSON text. */
    class Data {
        var hookInfo: String? = null
    }

    /** A pop-up notice with its text. */
    class PopInfo {
        var content: String? = null
    }

    /** A dialog that the server asks the driver to see. */
    class ExceptionInfo {
        var title: String? = null
        var content: String? = null
        var button: MutableList<DialogButtonInfo>? = null

        fun toDialogInfo(): DialogInfo = DialogInfo().also {
            it.title = title
            it.content = content
            it.button = button
        }
    }
}
