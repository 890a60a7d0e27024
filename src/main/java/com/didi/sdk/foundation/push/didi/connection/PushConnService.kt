package com.didi.sdk.foundation.push.didi.connection

import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.tpush.contrl.TPushManager
import push.PushManager

/**
 * Runs the push SDK's long connection for the logged-in driver: start opens a session with the
 * app, ticket and city and connects to the push host; stop ends it.
 */
object PushConnService {

    /**
     * isOffline starts the connection for a driver who is not taking orders; the start listeners
     * of [DiPushCenter] hear which.
     */
    @JvmStatic
    fun start(isOffline: Boolean) {
        val params = hashMapOf<String, Any?>(
            "appid" to SpiDepsApi.getAppId(),
            "ticket" to SpiDepsApi.getTicket(),
            "city_id" to SpiDepsApi.getCityId(),
            "offline" to isOffline
        )
        PushManager.getInstance().session = PushManager.Session(SpiDepsApi.isLogin(), PushManager.Config(params))
        connect()
        DiPushCenter.notifyConnectionChanged(isOffline)
    }

    @JvmStatic
    fun stop() {
        disconnect()
        PushManager.getInstance().session = null
    }

    @JvmStatic
    fun reset() {
        disconnect()
        connect()
    }

    @JvmStatic
    fun disconnect() {
        TPushManager.getInstance().disconnect()
    }

    /**
     * Connects with the started session's parameters; without a session there is nothing to
     * connect.
     */
    @JvmStatic
    fun connect() {
        val params = PushManager.getInstance().session?.config?.params ?: return
        TPushManager.getInstance().connect(SpiDepsApi.getHostUrl(), params)
    }
}
