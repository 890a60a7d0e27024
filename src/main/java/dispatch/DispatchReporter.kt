/*
 * Sends receipt of a dispatch message as the hh_receive_msg_sw tracking event, with its dispatch
 * id, status and filter flag.
 */
package dispatch

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.tools.utils.TextUtil

object DispatchReporter {

    fun reportReceiveMsg(dispatchId: String?, dispatchStatus: Int?, isFilter: Int,
                         currentDispatchId: String?, currentDispatchStatus: Int?) {
        HashMap<String, Any?>().apply {
            put("dispatch_id", dispatchId)
            put("dispatch_status", dispatchStatus)
            put("is_filter", isFilter)
            // Unlike the incoming id and status, which are put even when null, the current ones
            // are added only when non-empty or non-null.
            if (!TextUtil.EmptyChecker.isEmpty(currentDispatchId)) {
                put("current_dispatch_id", currentDispatchId)
            }
            if (currentDispatchStatus != null) {
                put("current_dispatch_status", currentDispatchStatus)
            }
        }.also {
            EventTracker.getInstance().track("hh_receive_msg_sw", it)
        }
    }
}
