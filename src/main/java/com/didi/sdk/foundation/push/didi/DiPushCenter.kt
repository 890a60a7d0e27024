/*
 * A singleton that sends messages over the push channel and manages its connection and receive
 * listeners. Outgoing messages go through TPushManager, which fills an 8-byte sequence number that
 * is returned as a non-negative BigInteger; BinaryMsg payloads are stamped with city and location
 * when a city id is known. init must run first: it builds the connection listener, subscribes to
 * login changes and registers built-in and service-loaded listeners. Logging in starts the
 * connection service, logging out stops and disconnects it, and destroy undoes init.
 */
package com.didi.sdk.foundation.push.didi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import com.didi.sdk.business.api.LogService as DiLogger
import com.didi.sdk.business.api.ApiCallbacks
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import dispatch.Dispatch
import app.push.MessageReceiver
import app.push.PushLogger
import app.push.PushOfflineListener
import locator.ServiceLocator
import marker.ApiMarker

@Suppress("MemberVisibilityCanBePrivate", "unused", "DEPRECATION")
object DiPushCenter : ApiCallbacks.LoginStateListener {

    private const val TAG = "PushCenter -> "

    /**
     * Null until init runs; while null, the null checks in add/removeConnectionRspListener
     * silently skip it. It holds the application context rather than the context passed to init.
     */
    @SuppressLint("StaticFieldLeak")
    private var connectionListener: PushConnStateListener? = null

    /**
     * Built-in receivers come in pairs, a plain and an Hh variant; each add or remove of a
     * PushLogger or MessageReceiver is applied to both members of a pair.
     */
    private val commonPushListener by lazy { CommonDiPushListenerInner() }
    private val dmcPushListener by lazy { DmcDiPushListenerInner() }
    private val commonPushListenerHh by lazy { HhCommonDiPushListenerInner() }
    private val dmcPushListenerHh by lazy { HhDmcDiPushListenerInner() }

    /**
     * Copy-on-write lets notifyConnectionChanged iterate while listeners are added or removed;
     * adding the same listener twice keeps one entry.
     */
    private val onStartPushListeners = CopyOnWriteArraySet<PushOfflineListener>()

    /**
     * When the city id is 0 or more and the bytes parse as a BinaryMsg, a new message is built
     * from only the parsed type and payload plus city and location. For example, cityId 1 gives
     * city_id 1L and location_cityid "1". A negative city id, null bytes or a parse failure sends
     * the bytes unchanged.
     */
    @JvmStatic
    @Dispatch
    fun sendBytes(msgType: Int, bytes: ByteArray?): BigInteger? {
        val cityId = SpiDepsApi.getCityId()
        var payload = bytes
        if (cityId >= 0) {
            val msg = try {
                Wire().parseFrom(bytes, BinaryMsg::class.java)
            } catch (e: Exception) {
                null
            }
            if (msg != null) {
                payload = BinaryMsg.Builder().type(msg.type).payload(msg.payload)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.getLocationCountry())
                    .location_cityid(cityId.toString())
                    .build().toByteArray()
            }
        }
        // TPushManager writes the sequence number into this buffer; signum 1 reads it as unsigned,
        // so a set top bit still yields a positive value.
        val msgSn = ByteArray(8)
        TPushManager.getInstance().send(msgType, payload, msgSn)
        return BigInteger(1, SpiDepsApi.normalizeBytes(msgSn))
    }

    /**
     * A city is added only when city_id is null or equals the default, so an explicitly set city
     * is kept. Builder(msg) copies every existing field, unlike the rebuild in sendBytes.
     */
    @JvmStatic
    @Dispatch
    fun sendBinaryMsg(type: Int, msg: BinaryMsg): BigInteger {
        val msgSn = ByteArray(8)
        val payload = msg.city_id
        val msgByte = if (payload == null || BinaryMsg.DEFAULT_CITY_ID == payload) {
            val cityId = SpiDepsApi.getCityId()
            if (cityId >= 0) {
                BinaryMsg.Builder(msg).city_id(cityId.toLong())
                    .location_country(SpiDepsApi.getLocationCountry())
                    .location_cityid(cityId.toString())
                    .build()
            } else msg
        } else msg
        val byteArray = msgByte.toByteArray()
        TPushManager.getInstance().send(type, byteArray, msgSn)
        return BigInteger(1, SpiDepsApi.normalizeBytes(msgSn))
    }

    @JvmStatic
    @Dispatch
    fun sendMessage(type: Int, msg: Message): BigInteger {
        // BinaryMsg is routed through sendBinaryMsg to get city stamping; any other Message is
        // serialized and sent as is.
        return if (msg is BinaryMsg) sendBinaryMsg(type, msg) else {
            val msgSn = ByteArray(8)
            TPushManager.getInstance().send(type, msg.toByteArray(), msgSn)
            BigInteger(1, SpiDepsApi.normalizeBytes(msgSn))
        }
    }

    @Dispatch
    @JvmStatic
    fun sendMsgType(
        type: MsgType,
        msg: Message
    ): BigInteger {
        return sendMessage(type.value, msg)
    }

    /**
     * connectionListener must be assigned before addAllListeners runs, because addAllListeners
     * registers it and would skip a null value.
     */
    fun init(context: Context) {
        connectionListener = PushConnStateListener(context.applicationContext)
        SpiDepsApi.addLoginListener(this)
        PushLog.setLevel(
            if (SpiDepsApi.isDebug()) {
                3
            } else {
                8
            }
        )
        addAllListeners()
    }

    /**
     * Does nothing when logged out or already connected. If starting with the requested offline
     * flag throws, it retries once with false, and a failure of that retry is swallowed.
     */
    fun startPush(isOffline: Boolean) {
        if (!SpiDepsApi.isLogin()) {
            SpiDepsApi.log(TAG, " startPush cancelled. (logout)")
            return
        }
        val isConnected = isConnected()
        SpiDepsApi.log(TAG, " startPush. connected = $isConnected")
        if (!isConnected) {
            runCatching {
                PushConnService.start(isOffline)
            }.onFailure {
                runCatching {
                    PushConnService.start(false)
                }
            }
        }
    }

    fun stopConnService() {
        PushConnService.stop()
    }

    /**
     * Login always starts in online mode.
     */
    fun startPushOnLogin() {
        startPush(isOffline = false)
    }

    fun addConnListener(listener: PushLogger?) {
        if (listener != null) {
            commonPushListener.addListener(listener)
            commonPushListenerHh.addListener(listener)
        }
    }

    fun removeConnListener(listener: PushLogger?) {
        if (listener != null) {
            commonPushListener.removeListener(listener)
            commonPushListenerHh.removeListener(listener)
        }
    }

    fun addDiPushListener(listener: MessageReceiver<*>?) {
        if (listener != null) {
            dmcPushListener.addListener(listener)
            dmcPushListenerHh.addListener(listener)
        }
    }

    fun removeDiPushListener(listener: MessageReceiver<*>?) {
        if (listener != null) {
            dmcPushListener.removeListener(listener)
            dmcPushListenerHh.removeListener(listener)
        }
    }

    /**
     * Optional hook found through ServiceLocator; resolveListener may return a different object
     * that is registered in place of the original.
     */
    @ApiMarker
    interface PushHandler {
        fun resolveListener(listener: AbsPushRcvDataListener): AbsPushRcvDataListener
        fun notifyListener(listener: AbsPushRcvDataListener)
    }

    /**
     * Resolved once when the object is initialized; when it is null, listeners are registered
     * unwrapped.
     */
    private val PUSH_HANDLER: PushHandler? = ServiceLocator.load(PushHandler::class.java).get()

    /**
     * Maps each listener passed in to the object actually registered, so removal unregisters the
     * wrapper rather than the original. Adding an equal listener again overwrites the entry.
     */
    private val resolvedRcvListeners = ConcurrentHashMap<AbsPushRcvDataListener, AbsPushRcvDataListener>()

    /**
     * 注册内置监听及通过服务加载的监听
     */
    private fun addAllListeners() {
        // Order: the four built-in receivers, then service-loaded DiPushListener implementations
        // that are also AbsPushRcvDataListener, then service-loaded AbsPushRcvDataListener, then
        // the connection listener and offline listeners.
        addRcvListener(commonPushListener)
        addRcvListener(commonPushListenerHh)
        addRcvListener(dmcPushListener)
        addRcvListener(dmcPushListenerHh)
        ServiceLocator.load(DiPushListener::class.java).forEach {
            if (it is AbsPushRcvDataListener) {
                DiLogger.getLogger().info(TAG, "添加DiPush监听（静态注册）：${it.javaClass.name}")
                addRcvListener(it)
            }
        }
        ServiceLocator.load(AbsPushRcvDataListener::class.java).forEach {
            addRcvListener(it)
        }
        addConnectionRspListener(this.connectionListener)
        for (it in ServiceLocator.load(PushOfflineListener::class.java)) {
            addOnStartListener(it)
        }
    }

    /**
     * Services are loaded again here. A loaded instance finds its registered wrapper only if it
     * equals the one added; otherwise the loaded instance itself is passed to removeListener.
     */
    private fun removeAllListeners() {
        removeRcvListener(commonPushListener)
        removeRcvListener(commonPushListenerHh)
        removeRcvListener(dmcPushListener)
        removeRcvListener(dmcPushListenerHh)
        ServiceLocator.load(DiPushListener::class.java).forEach {
            if (it is AbsPushRcvDataListener) {
                DiLogger.getLogger().info(TAG, "移除DiPush监听（静态注册）：${it.javaClass.name}")
                removeRcvListener(it)
            }
        }
        ServiceLocator.load(AbsPushRcvDataListener::class.java).forEach {
            removeRcvListener(it)
        }
        removeConnectionRspListener(this.connectionListener)
        for (it in ServiceLocator.load(PushOfflineListener::class.java)) {
            removeOnStartListener(it)
        }
    }

    /**
     * 添加动态注册的DiPush监听
     */
    fun addDynamicListener(listener: AbsPushRcvDataListener?) {
        // A null listener logs nothing and is ignored by addRcvListener.
        if (listener != null) {
            DiLogger.getLogger().info(TAG, "添加DiPush监听（动态注册）：${listener.javaClass.name}")
        }
        addRcvListener(listener)
    }

    /**
     * 移除动态注册的DiPush监听
     */
    fun removeDynamicListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            DiLogger.getLogger().info(TAG, "移除DiPush监听（动态注册）：${listener.javaClass.name}")
        }
        removeRcvListener(listener)
    }

    private fun addRcvListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            // The hook is asked for a replacement every time, including for built-in receivers.
            val resolved = PUSH_HANDLER?.resolveListener(listener) ?: listener
            resolvedRcvListeners[listener] = resolved
            PushRecvDataManager.getInstance()
                .addListener(resolved)
        }
    }

    private fun removeRcvListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            // remove both returns the stored wrapper and clears its entry. It falls back to the
            // listener itself when that listener was never added through this map.
            PushRecvDataManager.getInstance().removeListener(resolvedRcvListeners.remove(listener) ?: listener)
        }
    }

    fun addConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().addConnectionRspListener(listener)
        }
    }

    fun removeConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().removeConnectionRspListener(listener)
        }
    }

    /**
     * Returns Unit when registered and null when the receiver is null, so callers can tell the two
     * apart.
     */
    fun registerOfflineReceiver(receiver: BroadcastReceiver?): Unit? {
        return if (receiver != null) {
            BroadcastUtil.registerReceiver(receiver, "action_link_state_offline")
            Unit
        } else {
            null
        }
    }

    fun registerOnlineReceiver(receiver: BroadcastReceiver?): Unit? {
        return if (receiver != null) {
            BroadcastUtil.registerReceiver(receiver, "action_link_state_online")
            Unit
        } else {
            null
        }
    }


    fun isConnected(): Boolean {
        return TPushManager.getInstance().isConnected()
    }

    /**
     * Returns the Boolean from the set's add, false if already present, or Unit for null, which is
     * why the return type is Any.
     */
    fun addOnStartListener(listener: PushOfflineListener?): Any {
        return if (listener != null) {
            onStartPushListeners.add(listener)
        } else {
            Unit
        }
    }

    fun removeOnStartListener(listener: PushOfflineListener?): Any {
        return if (listener != null) {
            onStartPushListeners.remove(listener)
        } else {
            Unit
        }
    }

    fun resetConnService() {
        PushConnService.reset()
    }

    /**
     * Each listener in the set is told the new offline state, in the set's iteration order.
     */
    fun notifyConnectionChanged(isOffline: Boolean) {
        onStartPushListeners.forEach {
            it.onOfflineChanged(isOffline)
        }
    }

    /**
     * Logging out stops the service before disconnecting the live link.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            startPushOnLogin()
        } else {
            stopConnService()
            disconnect()
        }
    }

    fun disconnect() {
        PushConnService.disconnect()
    }

    /**
     * The login listener is removed first, so a login change during teardown cannot restart the
     * connection. connectionListener is not cleared, and no disconnect call is made here.
     */
    fun destroy() {
        SpiDepsApi.removeLoginListener(this)
        removeAllListeners()
        stopConnService()
    }

    /**
     * Connects directly, without the login and already-connected checks that startPush performs.
     */
    fun startConnService() {
        PushConnService.connect()
    }

}
