package com.didi.sdk.business.core.msg.api.config

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/**
 * A row of the message box, made by a [MsgViewHolderFactory].
 */
abstract class MsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Shows the message's title and text in the row's text, where the row has one. */
    fun bind(msg: HomeMsg) {
        itemView.findViewById<TextView>(R.id.msg_box_item_text)?.text =
            listOf(msg.mTitle, msg.mText).filter { !it.isNullOrEmpty() }.joinToString("\n")
    }
}
