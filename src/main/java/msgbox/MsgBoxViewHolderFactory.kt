/*
 * Maps a message-box list view type to its view holder, inflating the item layout against the
 * parent without attaching it, so the parent supplies layout parameters while the caller adds the
 * view. Types 0 to 3 give text, speaker, image and service-notice holders, and each one receives
 * the same callback.
 */
package msgbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.MsgViewHolder
import com.didi.sdk.business.core.msg.api.config.MsgViewHolderFactory
import com.peltelin.driver.R
import l80.ImageMessageViewHolder
import l80.ServiceNoticeViewHolder
import l80.SpeakerMessageViewHolder
import l80.TextMessageViewHolder

class MsgBoxViewHolderFactory : MsgViewHolderFactory {
    
    override fun createViewHolder(parent: ViewGroup, viewType: Int, callBack: MsgViewHolderFactory.CallBack): MsgViewHolder? {
        return when (viewType) {
            0 -> {
                // The parent's context is used for inflation so the item view picks up the theme
                // of the list it goes into.
                TextMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false), callBack)
            }
            1 -> {
                SpeakerMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false), callBack)
            }
            2 -> {
                ImageMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false), callBack)
            }
            3 -> {
                ServiceNoticeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false), callBack)
            }
            else -> {
                // Any type outside 0 to 3 returns null instead of throwing, so callers must handle
                // a missing holder.
                null
            }
        }
    }
}
