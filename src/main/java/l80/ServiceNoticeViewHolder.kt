package l80

import android.view.View
import com.didi.sdk.business.core.msg.api.config.MsgViewHolder
import com.didi.sdk.business.core.msg.api.config.MsgViewHolderFactory

/**
 * The message box's row for a service notice; it reports through [callBack].
 */
class ServiceNoticeViewHolder(itemView: View, val callBack: MsgViewHolderFactory.CallBack) : MsgViewHolder(itemView)
