/*
 * Implements the recording service on top of the state shared in AudioRecordBizHolder. init stores
 * the host config and lets the holder register its listener dispatcher with the host's managers.
 * It also builds the microphone-permission checker once; until then, permission requests answer
 * onDenied. The recording is tracked in a RecordFlags object guarded by its own lock. Stop, pause
 * and resume change those flags first, then tell the dispatcher's state listeners outside the
 * lock. Listener registration is forwarded to that dispatcher, which the singleton holder shares
 * across every instance.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionCheckFragment
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags
import registry.RegisterModule

/**
 * The recording service that AudioRecordService finds through the service lookup: the host's
 * configs, the microphone-permission checks, the listeners, and the state of the recording that
 * the recording SDK makes (stop, pause and resume are told to the state listeners).
 */
@RegisterModule(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * Null until init; isInitialized reads it here, and AudioRecordBizHolder reads it back through
     * serviceConfigOf for its context and order lookups.
     */
    @Volatile
    private var serviceConfig: AudioRecordServiceConfig? = null

    /**
     * Created by the first init and kept across later ones; while it is null, both permission
     * entry points answer the callback with onDenied.
     */
    @Volatile
    private var micPermissionChecker: MicPermissionChecker? = null

    /**
     * Every read and write of these flags, reset included, holds the lock on this object.
     */
    private val flags = RecordFlags()

    @Volatile
    private var maxDuration = AudioRecordServiceProvider.UNLIMITED_DURATION

    internal fun serviceConfigOf(): AudioRecordServiceConfig? = serviceConfig

    @Synchronized
    override fun init(audioRecordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // Assigned before AudioRecordBizHolder.init stores this provider, so the holder's lookups
        // through serviceConfigOf see this config as soon as it can reach the provider.
        this.serviceConfig = serviceConfig
        // Each call repeats the holder's init, which adds the dispatcher to the managers of the
        // config passed in.
        AudioRecordBizHolder.init(audioRecordConfig, serviceConfig, this)
        // The checker is built only once; its view-service lambda calls serviceConfigOf at each
        // use, so a config from a later init still reaches it.
        if (micPermissionChecker == null) {
            micPermissionChecker = MicPermissionChecker(
                ActivityProvider(this),
                BizPassportManagerDelegate(BizPassportManagerProvider(this)),
                BizOnlineStateManagerDelegate(BizOnlineStateManagerProvider(this)),
                BizOrderServingManagerDelegate(BizOrderServingManagerProvider(this)),
                BizViewServiceDelegate { serviceConfigOf()?.bizManagers?.bizViewService }
            )
        }
    }

    override fun isInitialized(): Boolean = serviceConfig != null

    /**
     * Same as requestMicPermissionWithScene with scene 0.
     */
    override fun requestMicPermission(fragmentActivity: FragmentActivity?, callback: MicPermissionCheckCallback?) =
        requestMicPermissionWithScene(0, fragmentActivity, callback)

    override fun requestMicPermissionWithScene(scene: Int, fragmentActivity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val checker = micPermissionChecker
        // Before init there is no checker, so the request is denied at once; a null callback then
        // hears nothing.
        if (checker == null) callback?.onDenied() else checker.requestMicPermission(scene, fragmentActivity, callback)
    }

    override fun checkMicPermission(scene: Int, activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val checker = micPermissionChecker
        if (checker == null) callback?.onDenied() else checker.triggerMicPermissionCheck(scene, activity, callback)
    }

    /** Initialised, and the app may use the microphone. */
    override fun isSupported(): Boolean =
        isInitialized() && MicPermissionCheckFragment.isPermissionGranted(AudioRecordBizHolder.context)

    override fun isRecording(): Boolean = synchronized(flags) { flags.isRecording }

    override fun stopRecord() {
        synchronized(flags) {
            // A stop when nothing is recording returns here without an event, so calling stop
            // twice notifies the state listeners once.
            if (!flags.isRecording) return
            // The recording and paused bits go in one call, so a stop made while paused leaves no
            // paused state for resumeRecord to act on.
            flags.removeFlag(RecordFlags.FLAG_RECORDING or RecordFlags.FLAG_PAUSED)
            flags.setCompleted()
        }
        // Runs after the synchronized block ends, so state listeners are called without the flags
        // lock held.
        AudioRecordBizHolder.bizManagers.onAudioRecordStop()
    }

    override fun pauseRecord() {
        synchronized(flags) {
            // Pausing needs a running, unpaused recording; a second pause in a row sends no event.
            if (!flags.isRecording || flags.isPaused) return
            flags.pause()
        }
        AudioRecordBizHolder.bizManagers.onAudioRecordPause()
    }

    override fun resumeRecord() {
        synchronized(flags) {
            // Only the paused state is checked here; a resume when not paused sends nothing.
            if (!flags.isPaused) return
            flags.clearPaused()
        }
        AudioRecordBizHolder.bizManagers.onAudioRecordResume()
    }

    override fun setMaxDuration(duration: Long) {
        maxDuration = duration
    }

    /** Forgets the recording's state and the permission dialogs' state. */
    override fun reset() {
        // Zeroes every flag at once and, unlike stopRecord, notifies no listener.
        synchronized(flags) { flags.flags = 0 }
        AudioRecordBizHolder.permissionState.clear()
    }

    override fun release() {
        // stopRecord runs before reset, while the flags still show the recording, so state
        // listeners hear the stop before the flags are zeroed.
        stopRecord()
        reset()
        micPermissionChecker?.dismissTipsDialog()
        // State and error listeners stay registered, and the config and checker are kept, so
        // isInitialized still returns true after release.
        AudioRecordBizHolder.bizManagers.clearServiceListeners()
    }

    /**
     * Listeners go to the holder's single dispatcher, so a listener added through one provider
     * instance also hears events sent through any other.
     */
    override fun addStateListener(listener: AudioRecordStateListener) {
        AudioRecordBizHolder.bizManagers.addAudioRecordStateListener(listener)
    }

    override fun removeStateListener(listener: AudioRecordStateListener) {
        AudioRecordBizHolder.bizManagers.removeAudioRecordStateListener(listener)
    }

    override fun addErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordBizHolder.bizManagers.addAudioRecordErrorListener(listener)
    }

    override fun removeErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordBizHolder.bizManagers.removeAudioRecordErrorListener(listener)
    }

    override fun addDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordBizHolder.bizManagers.addAudioRecordDurationListener(listener)
    }

    override fun removeDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordBizHolder.bizManagers.removeAudioRecordDurationListener(listener)
    }

    override fun addUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordBizHolder.bizManagers.addAudioRecordUploadListener(listener)
    }

    override fun removeUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordBizHolder.bizManagers.removeAudioRecordUploadListener(listener)
    }
}
