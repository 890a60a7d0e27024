/*
 * Factory contract: createViewHolder returns a MsgViewHolder for a view type, or null; CallBack
 * receives a MsgCount.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import model.MsgCount

interface MsgViewHolderFactory {


    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        callBack: CallBack
    ): MsgViewHolder?

    interface CallBack {
        fun onMsgCount(msgCount: MsgCount)
    }
}
