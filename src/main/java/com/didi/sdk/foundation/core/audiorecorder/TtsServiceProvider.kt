/*
 * Exposes the TTS service as a function, fetched through the provider on each call without
 * caching.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class TtsServiceProvider(
    private val provider: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
        // Null when the config or its managers are absent.
        return provider.serviceConfigOf()?.bizManagers?.ttsService
    }
}
