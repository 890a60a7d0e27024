package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import appconfig.MapUtils
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import java.io.File
import java.util.UUID

/**
 * The app's side of the trip-audio recorder.
 */
object AudioRecorderInitHelper {

    /** The environment type of the one server that the app talks to. */
    private const val ENV_TYPE_RELEASE = 0

    /**
     * Sets the recording service up for this run of the app: the recordings are filed under the
     * app's server and product, in a session that starts now, and cached in the app's cache.
     */
    @JvmStatic
    fun init(app: Application) {
        val config = AudioRecordConfig(HostConfig.getInstance().currentHost, ENV_TYPE_RELEASE, System.currentTimeMillis(),
            UUID.randomUUID().toString(), File(app.cacheDir, "audio_record"), MapUtils.getBizType())
        AudioRecordService.getInstance().init(config, AudioRecordHost)
    }

    /** The recorder's log lines go to the app's log file. */
    @JvmStatic
    fun log(msg: String) {
        LogService.getLogger().logToFile(msg)
    }
}
