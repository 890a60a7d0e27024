/*
 * load sends one request to the msgbox/list path with the tab type and page number through the
 * shared network manager. The result goes to whichever callback is set when the answer arrives,
 * not when load was called; with no callback set, both outcomes are dropped.
 */
package fj

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Loads one page of the message box from the message server.
 */
class MsgRequest {

    interface Callback2 {
        fun onResponse(info: PagerInfo?)

        fun onError()
    }

    private var callback: Callback2? = null

    fun setCallback(callback: Callback2?) {
        this.callback = callback
    }

    fun load(tabType: Int, pageNumber: Int) {
        val param = NetParam.Builder()
            .setPath(PATH)
            .addParam("tab_type", tabType)
            .addParam("page", pageNumber)
            .build()
        // Each load sends an independent request, and the anonymous callback keeps this MsgRequest
        // reachable until the network layer answers.
        NetRequestManager.getInstance().sendRequest(param, object : NetRequestCallback<PagerInfo> {
            override fun onReceiveResponse(id: String, response: PagerInfo?) {
                callback?.onResponse(response)
            }

            // The error body is ignored, so callers only learn that the page failed.
            override fun onReceiveError(id: String, response: BaseNetResponse?) {
                callback?.onError()
            }
        })
    }

    companion object {
        const val PATH = "msgbox/list"
    }
}
