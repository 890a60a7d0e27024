/*
 * Exposes the passport manager as a function, fetched through the provider on each call without
 * caching.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class BizPassportManagerProvider(
    private val provider: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? {
        // Null when the config or its managers are absent.
        return provider.serviceConfigOf()?.bizManagers?.bizPassportManager
    }
}
