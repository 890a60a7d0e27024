/*
 * Supplies two push hooks. One merges the push session's configured parameters into an outgoing
 * request map. The other requests a fresh push ticket after a kick-off error and reports the
 * result to a connection-state callback. The ticket request retries once on the internal error
 * code, counting attempts in companion state that each kick-off call resets before the first
 * request.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson
import dispatch.Dispatch
import push.PushManager

internal class PushFlavorConfig {
    companion object {
        /**
         * With a limit of one, two responses of 50000 in a row give one retry and then
         * onError(50000).
         */
        private const val MAX_RETRY = 1
        private const val ERROR_INTERNAL = 50000
        private var mRetry = 0

        @Dispatch
        @JvmStatic
        fun addPushParams(params: MutableMap<String, Any?>): MutableMap<String, Any?> {
            val session = PushManager.getInstance().session
            val config = session?.config?.params
            if (config?.isNotEmpty() == true) {
                // Config entries overwrite caller entries with the same key, and the caller's map
                // is changed in place and returned.
                params.putAll(config)
            }
            return params
        }

        @Dispatch
        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            mRetry = 0
            requestPushTicket(callback)
        }

        private fun requestPushTicket(callback: PushConnStateListener.Callback?) {
            val session = PushManager.getInstance().session
            // Without a logged-in session, no request is sent and the callback gets -1.
            if (session?.isLogin == true) {
                NetRequestManager.getInstance().sendRequest(NetParam.Builder()
                    .setBaseUrl(NetRequestManager.getFullUrl(SpiDepsApi.getHostUrl()))
                    .setPath("/passport/login/v5/pushTicket")
                    .addParam("q", Gson().toJson(mapOf(
                        Pair("appid", SpiDepsApi.getAppId()),
                        Pair("ticket", SpiDepsApi.getTicket()),
                    ))).build(), object : NetRequestCallback<BaseNetResponse> {
                        override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                            // With a null callback the response is ignored, so no retry is
                            // attempted either.
                            if (callback != null) {
                                when (value.errno) {
                                    0 -> {
                                        callback.onSuccess()
                                    }
                                    ERROR_INTERNAL -> {
                                        if (mRetry < MAX_RETRY) {
                                            mRetry++
                                            requestPushTicket(callback)
                                        } else {
                                            callback.onError(value.errno)
                                        }
                                    }
                                    else -> {
                                        callback.onError(value.errno)
                                    }
                                }
                            }
                        }
                        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                            // Transport failures are reported as -1 and are not retried, whatever
                            // the response body.
                            callback?.onError(-1)
                        }
                    })
            } else {
                callback?.onError(-1)
            }
        }
    }
}
