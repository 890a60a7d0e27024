/*
 * Passes events on to separate listener collections, one for each kind of event.
 * AudioRecordBizHolder.init adds this object to the host's passport, online-state and
 * order-serving managers. Their login, online and order changes therefore arrive here and go to
 * each listener added for that kind. AudioRecordServiceProviderImpl calls the stop, pause and
 * resume methods after it changes its recording flags. AudioRecordBizHolder forwards
 * microphone-permission results through notifyMicPermissionChanged. Login, online and order
 * listeners can be added here but not removed.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

/**
 * Hands each event of the host's managers and of the recorder on to the listeners registered here.
 */
internal class AudioRecordListenerDispatcher : LoginStateChangedListener, OnlineStateChangedListener,
    OrderOrStateChangedListener, AudioRecordStateListener, AudioRecordErrorListener, AudioRecordDurationListener {

    /**
     * Each kind has its own collection, so a listener hears only the kind it was added for, and
     * each override below iterates just its matching collection.
     */
    private val loginStateListeners = AudioRecordListenerDispatcherLoginStateListeners()
    private val onlineStateListeners = AudioRecordListenerDispatcherOnlineStateListeners()
    private val orderOrStateListeners = AudioRecordListenerDispatcherOrderOrStateListeners()
    private val recordStateListeners = AudioRecordListenerDispatcherRecordStateListeners()
    private val recordErrorListeners = AudioRecordListenerDispatcherRecordErrorListeners()
    private val recordDurationListeners = AudioRecordListenerDispatcherRecordDurationListeners()
    private val uploadListeners = AudioRecordListenerDispatcherAudioUploadListeners()
    private val micPermissionListeners = AudioRecordListenerDispatcherMicPermissionChangedListeners()

    /**
     * Like every add and remove here, this returns whatever the collection's own add or remove
     * returns, so duplicate or absent listeners follow that collection's rules.
     */
    fun addLoginStateChangedListener(listener: LoginStateChangedListener) = loginStateListeners.add(listener)

    fun addOnlineStateChangedListener(listener: OnlineStateChangedListener) = onlineStateListeners.add(listener)

    fun addOrderOrStateChangedListener(listener: OrderOrStateChangedListener) = orderOrStateListeners.add(listener)

    fun addAudioRecordStateListener(listener: AudioRecordStateListener) = recordStateListeners.add(listener)

    fun removeAudioRecordStateListener(listener: AudioRecordStateListener) = recordStateListeners.remove(listener)

    fun addAudioRecordErrorListener(listener: AudioRecordErrorListener) = recordErrorListeners.add(listener)

    fun removeAudioRecordErrorListener(listener: AudioRecordErrorListener) = recordErrorListeners.remove(listener)

    fun addAudioRecordDurationListener(listener: AudioRecordDurationListener) = recordDurationListeners.add(listener)

    fun removeAudioRecordDurationListener(listener: AudioRecordDurationListener) = recordDurationListeners.remove(listener)

    fun addAudioRecordUploadListener(listener: AudioRecordUploadListener) = uploadListeners.add(listener)

    fun removeAudioRecordUploadListener(listener: AudioRecordUploadListener) = uploadListeners.remove(listener)

    fun addMicPermissionChangedListener(listener: MicPermissionCheckCallback) = micPermissionListeners.add(listener)

    /**
     * Turns one boolean into onGranted for true or onDenied for false on each registered callback;
     * AudioRecordBizHolder.notifyMicPermissionListeners is the entry point that calls it.
     */
    fun notifyMicPermissionChanged(isGranted: Boolean) =
        micPermissionListeners.forEach { if (isGranted) it.onGranted() else it.onDenied() }

    /** Drops the listeners that callers registered through the service. */
    fun clearServiceListeners() {
        // Only the duration, upload and mic-permission collections are emptied; record-state,
        // error, login, online and order listeners remain, and
        // AudioRecordServiceProviderImpl.release calls this last, after stopRecord and reset.
        recordDurationListeners.clear()
        uploadListeners.clear()
        micPermissionListeners.clear()
    }

    /**
     * Reached because AudioRecordBizHolder.init registers this dispatcher with the host's passport
     * manager; the online and order overrides below are reached the same way through their
     * managers.
     */
    override fun onLoginStateChanged(isLogin: Boolean) = loginStateListeners.forEach { it.onLoginStateChanged(isLogin) }

    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) =
        onlineStateListeners.forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }

    override fun onOrderStateChanged(order: BizOrder) = orderOrStateListeners.forEach { it.onOrderStateChanged(order) }

    override fun onAudioRecordStart() = recordStateListeners.forEach { it.onAudioRecordStart() }

    /**
     * Stop, pause and resume come from AudioRecordServiceProviderImpl after it has updated its
     * flags and left their lock, so a listener that asks isRecording sees the new state.
     */
    override fun onAudioRecordStop() = recordStateListeners.forEach { it.onAudioRecordStop() }

    override fun onAudioRecordPause() = recordStateListeners.forEach { it.onAudioRecordPause() }

    override fun onAudioRecordResume() = recordStateListeners.forEach { it.onAudioRecordResume() }

    /**
     * The error code is passed on unchanged to every error listener; its meaning belongs to
     * whatever reports it.
     */
    override fun onError(errCode: Int) = recordErrorListeners.forEach { it.onError(errCode) }

    override fun onDurationChanged(duration: Int) = recordDurationListeners.forEach { it.onDurationChanged(duration) }
}
