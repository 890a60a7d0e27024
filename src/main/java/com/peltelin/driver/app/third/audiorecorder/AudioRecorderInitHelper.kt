package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.LogService

/**
 * The app's side of the trip-audio recorder.
 */
object AudioRecorderInitHelper {
    /** The recorder's log lines go to the app's log file. */
    @JvmStatic
    fun log(msg: String) {
        LogService.getLogger().logToFile(msg)
    }
}
