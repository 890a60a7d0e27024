package listencard

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import registry.RegisterModule

/**
 * Submits the listen cards to the app's server (dSubmitListenCard); errno 0 is a success, any
 * other answer or a failed request an error, told to the callback on the main thread.
 */
@RegisterModule(ListenCardService::class)
class ListenCardServiceImpl : ListenCardService {

    override fun submit(callback: ListenCardRemote.ResultCallback, refresh: Boolean) {
        val param = NetParam.Builder()
            .setBaseUrl(HostConfig.getInstance().baseUrl)
            .setPath("dSubmitListenCard")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("refresh", if (refresh) 1 else 0)
            .build()
        NetRequestManager.getInstance().send(param, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                if (response != null && response.errno == 0) callback.onSuccess() else onReceiveError(id, response)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                callback.onError(response?.errno ?: -1, response?.errmsg)
            }
        })
    }
}
