/*
 * Exposes the config's debuggable flag as a function, read on each call from the config given at
 * construction.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class DebuggableProvider(
    private val serviceConfig: AudioRecordServiceConfig
) : () -> Boolean {
    override fun invoke(): Boolean {
        return serviceConfig.isDebuggable
    }
}
