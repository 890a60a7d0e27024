/*
 * Exposes the app context as a function, reading it on each call from the config captured at
 * construction.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class AppContextProvider(
    private val serviceConfig: AudioRecordServiceConfig
) : () -> Context {
    override fun invoke(): Context {
        return serviceConfig.appContext
    }
}
