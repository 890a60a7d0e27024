/*
 * Turns the push SDK's connection result codes into app events. A connected code broadcasts
 * ACTION_ONLINE. Any other code broadcasts ACTION_OFFLINE, except a kick-off, which first asks
 * PushFlavorConfig to renew the ticket. A successful renewal resets the connection, and a failed
 * one is logged and broadcast as offline.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager

/**
 * Follows the push connection: the app hears by in-app broadcast when it goes online or offline
 * (DiPushCenter.registerOnlineReceiver/registerOfflineReceiver), and a refused ticket is renewed
 * (PushFlavorConfig) before the connection is made again.
 */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {

    /**
     * This is the outcome of a ticket renewal: onSuccess reconnects and onError reports offline.
     */
    interface Callback {
        fun onSuccess()

        fun onError(errno: Int)
    }

    override fun onConnectionRsp(code: Int) {
        when (code) {
            TPushManager.CODE_CONNECTED -> broadcast(ACTION_ONLINE)
            // No broadcast goes out at this point; the online or offline state follows only when
            // the renewal answers.
            TPushManager.CODE_KICK_OFF -> PushFlavorConfig.addPushOnKickOffError(object : Callback {
                override fun onSuccess() {
                    // reset disconnects and then connects again, using the parameters of the
                    // session that start stored.
                    PushConnService.reset()
                }

                override fun onError(errno: Int) {
                    SpiDepsApi.logError(TAG, "push ticket not renewed: $errno")
                    broadcast(ACTION_OFFLINE)
                }
            })
            else -> broadcast(ACTION_OFFLINE)
        }
    }

    private fun broadcast(action: String) {
        // LocalBroadcastManager delivers only inside this process, to receivers registered with it
        // for the same action string.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
    }

    companion object {
        private const val TAG = "PushConnStateListener -> "
        const val ACTION_ONLINE = "action_link_state_online"
        const val ACTION_OFFLINE = "action_link_state_offline"
    }
}
