/*
 * Sends and receives broadcasts through the application context's LocalBroadcastManager. Every
 * send form ends in send(Intent), and registerReceiver listens for a single action.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * In-app broadcasts through LocalBroadcastManager, so no other app sends or receives them.
 */
object BroadcastUtil {

    /**
     * The manager is looked up on each call rather than kept in a field, and getInstance returns
     * one shared manager per application.
     */
    private fun manager() = LocalBroadcastManager.getInstance(appContext)

    @JvmStatic
    fun send(intent: Intent) {
        manager().sendBroadcast(intent)
    }

    @JvmStatic
    fun send(action: String) = send(Intent(action))

    /**
     * Another name for send(action).
     */
    @JvmStatic
    fun sendBroadcast(action: String) = send(action)

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, action: String) {
        manager().registerReceiver(receiver, IntentFilter(action))
    }
}
