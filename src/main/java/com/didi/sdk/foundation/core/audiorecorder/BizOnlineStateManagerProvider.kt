/*
 * Exposes the online-state manager as a function, fetching it through the provider on each call
 * instead of caching it.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class BizOnlineStateManagerProvider(
    private val provider: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {
        // Null when the config or its managers are absent.
        return provider.serviceConfigOf()?.bizManagers?.bizOnlineStateManager
    }
}
