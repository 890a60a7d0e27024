/*
 * Logs each app push of one message type without parsing its payload. For each push it builds one
 * line with the type and the byte count, then hands that line to every registered PushLogger. The
 * message type defaults to the app push channel and is passed to the push SDK through
 * msgTypeValue.
 */
package com.didi.sdk.foundation.push.didi.listener

import app.push.PushLogger
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.thread.ThreadMode
import com.didi.sdk.foundation.protobuf.MsgType
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Takes every app push of its channel and tells the push loggers (DiPushCenter.addConnListener)
 * what arrived.
 */
internal open class CommonDiPushListenerInner(
    private val msgType: MsgType = MsgType.kMsgTypeAppPushMessageReq
) : AbsPushRcvDataListener() {

    /**
     * A copy-on-write set lets loggers be added or removed while a push is being logged on another
     * thread. Adding the same logger twice keeps only one copy.
     */
    private val loggers = CopyOnWriteArraySet<PushLogger>()

    fun addListener(listener: PushLogger) {
        loggers.add(listener)
    }

    fun removeListener(listener: PushLogger) {
        loggers.remove(listener)
    }

    override fun msgTypeValue(): Int = msgType.value

    override fun pushTypeValue(): Int = 0

    override fun dispatchThreadMode(): ThreadMode = ThreadMode.ASYNC

    override fun onPushReceived(data: ByteArray?) {
        // A null payload is logged as 0 bytes.
        val line = "push received: $msgType, ${data?.size ?: 0} bytes"
        loggers.forEach { it.log(line) }
    }
}
