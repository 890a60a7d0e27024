package app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import push.PushManager
import registry.RegisterModule

/**
 * The app's push channel, which [PushServiceDelegate] forwards to: [DiPushCenter] and the push
 * SDK's long connection that it runs.
 */
@RegisterModule(PushService::class)
class PushServiceImpl : PushService {

    @Volatile
    private var enabled = true

    override fun init() = DiPushCenter.init(appContext)

    /** The push SDK gives a device token no other name. */
    override fun resolveName(context: Context?, deviceToken: String?): String? = null

    override fun disconnect() = DiPushCenter.disconnect()

    override fun isConnected() = DiPushCenter.isConnected()

    // CommandHandler declares nothing to call, so a handler has nothing to be handed.
    override fun addCommandHandler(handler: CommandHandler?) {}

    override fun removeCommandHandler(handler: CommandHandler?) {}

    override fun sendMessage(msgType: MsgType, message: Message) = DiPushCenter.sendMsgType(msgType, message)

    override fun addConnectionListener(listener: IConnectionRspListener?) = DiPushCenter.addConnectionRspListener(listener)

    override fun removeConnectionListener(listener: IConnectionRspListener?) = DiPushCenter.removeConnectionRspListener(listener)

    override fun getSession(): PushSession? = PushManager.getInstance().session

    override fun setSession(session: PushSession) {
        PushManager.getInstance().session = session as PushManager.Session
    }

    override fun setEnabled(enable: Boolean) {
        enabled = enable
        if (enable) startPush() else stopPush()
    }

    override fun isPushEnabled() = enabled

    override fun setPushListener(listener: PushOfflineListener?) {
        DiPushCenter.addOnStartListener(listener)
    }

    override fun setOfflineListener(listener: PushOfflineListener?) {
        DiPushCenter.addOnStartListener(listener)
    }

    /** Drops the connection but keeps the started session, which [resumePush] connects again. */
    override fun pausePush() = DiPushCenter.disconnect()

    override fun resumePush() = DiPushCenter.startConnService()

    override fun isRunning() = PushManager.getInstance().session != null

    // Each message is handed to the connection when it is sent; nothing waits, and the connection
    // keeps itself alive and reconnects by itself.
    override fun flush() {}

    override fun startHeartbeat() {}

    override fun stopHeartbeat() {}

    override fun setAutoReconnect(auto: Boolean) {}

    override fun sendBinaryMessage(commandId: Int, binaryMsg: BinaryMsg) = DiPushCenter.sendBinaryMsg(commandId, binaryMsg)

    override fun sendRawBytes(commandId: Int, bytes: ByteArray?) = DiPushCenter.sendBytes(commandId, bytes)

    override fun sendCommand(cmd: Int, pbResp: Message) = DiPushCenter.sendMessage(cmd, pbResp)

    override fun setCallback(msgReceiver: MessageReceiver<*>?) = DiPushCenter.addDiPushListener(msgReceiver)

    override fun removeCallback(msgReceiver: MessageReceiver<*>?) = DiPushCenter.removeDiPushListener(msgReceiver)

    override fun addDataListener(msgListener: AbsPushRcvDataListener?) = DiPushCenter.addDynamicListener(msgListener)

    override fun removeDataListener(msgListener: AbsPushRcvDataListener?) = DiPushCenter.removeDynamicListener(msgListener)

    /** The receiver hears when the connection goes online and offline. */
    override fun registerReceiver(receiver: BroadcastReceiver?) {
        DiPushCenter.registerOnlineReceiver(receiver)
        DiPushCenter.registerOfflineReceiver(receiver)
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver) =
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(receiver)

    // The long connection takes no tags, and no intent carries a push to it.
    override fun setTag(tagName: String?) {}

    override fun handleIntent(intent: Intent?) {}

    override fun release() = DiPushCenter.destroy()

    override fun startPush() = DiPushCenter.startPushOnLogin()

    override fun stopPush() = DiPushCenter.stopConnService()
}
