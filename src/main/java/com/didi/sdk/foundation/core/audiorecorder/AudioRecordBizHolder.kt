package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.Logger
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder

/**
 * What the recording service and the recording SDK's host (AudioRecordContextImpl) share: the
 * configs given at init, the listeners, the state of the permission dialogs, and the driver and
 * app that record.
 */
object AudioRecordBizHolder {

    @JvmStatic
    val logger = RecordLogger()

    @JvmStatic
    val permissionState = PermissionState()

    internal val bizManagers = AudioRecordListenerDispatcher()

    @Volatile
    private var config: AudioRecordConfig? = null

    @Volatile
    private var provider: AudioRecordServiceProviderImpl? = null

    /** The config that the provider was initialised with. */
    private val serviceConfig: AudioRecordServiceConfig?
        get() = provider?.serviceConfigOf()

    /**
     * Keeps the configs and adds the dispatcher to the host's managers, so their changes reach
     * the listeners here.
     */
    internal fun init(config: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig, provider: AudioRecordServiceProviderImpl) {
        this.config = config
        this.provider = provider
        logger.debuggable = DebuggableProvider(serviceConfig)()
        serviceConfig.bizManagers?.apply {
            bizPassportManager?.addLoginStateChangedListener(bizManagers)
            bizOnlineStateManager?.addOnlineStateChangedListener(bizManagers)
            bizOrderServingManager?.addOrderOrStateChangedListener(bizManagers)
        }
    }

    @JvmStatic
    val context: Context
        get() = AppContextProvider(checkNotNull(serviceConfig) { "AudioRecordService not initialized" })()

    @JvmStatic
    fun getAppContext(): Context = context

    @JvmStatic
    fun getConfig(): AudioRecordConfig = checkNotNull(config) { "AudioRecordService not initialized" }

    @JvmStatic
    fun notifyMicPermissionListeners(isGranted: Boolean) = bizManagers.notifyMicPermissionChanged(isGranted)

    @JvmStatic
    fun getVersionName(): String = AppInfo.getInstance().versionName

    @JvmStatic
    fun getAppKey(): String = AppInfo.getInstance().appKey

    @JvmStatic
    fun getToken(): String = DriverInfo.getInstance().token ?: ""

    @JvmStatic
    fun getUserId(): String? = DriverInfo.getInstance().uid

    @JvmStatic
    fun getBusinessId(): String = DriverInfo.getInstance().businessId ?: ""

    @JvmStatic
    fun isRecording(): Boolean = provider?.isRecording ?: false

    /** Recording while an order is being served. */
    @JvmStatic
    fun isRecordingInTrip(): Boolean = isRecording() && serviceConfig?.bizManagers?.bizOrderServingManager?.isServing() == true

    @JvmStatic
    fun getOrder(): BizOrder? = serviceConfig?.bizManagers?.bizOrderServingManager?.currentOrder()

    @JvmStatic
    fun getUploader(): BizAudioUploader =
        checkNotNull(serviceConfig?.bizManagers?.bizAudioUploader) { "no audio uploader" }

    /**
     * The service's log, tag "AudioRecord"; debug lines only in a debug build.
     */
    class RecordLogger internal constructor() {
        @Volatile
        internal var debuggable = false

        fun info(msg: String) = Logger.getInstance().info(TAG, msg)

        fun log(msg: String) = info(msg)

        fun debug(msg: String) {
            if (debuggable) Logger.getInstance().debug(TAG, msg)
        }

        fun error(msg: String, throwable: Throwable?) = Logger.getInstance().error(TAG, msg, throwable)

        fun logError(msg: String, throwable: Throwable?) = error(msg, throwable)
    }

    /**
     * Per internal scene (1 to 3), whether its microphone dialog is showing and whether the driver
     * confirmed it (went to the settings).
     */
    class PermissionState internal constructor() {
        private val showing = java.util.concurrent.ConcurrentHashMap<Int, Boolean>()
        private val confirmed = java.util.concurrent.ConcurrentHashMap<Int, Boolean>()

        fun setDialogShowing(scene: Int, isShowing: Boolean) {
            showing[scene] = isShowing
        }

        fun setConfirmed(scene: Int, isConfirmed: Boolean) {
            confirmed[scene] = isConfirmed
        }

        fun isDialogShowing(scene: Int): Boolean = showing[scene] ?: false

        fun isConfirmed(scene: Int): Boolean = confirmed[scene] ?: false

        fun clear() {
            showing.clear()
            confirmed.clear()
        }
    }

    private const val TAG = "AudioRecord"
}
