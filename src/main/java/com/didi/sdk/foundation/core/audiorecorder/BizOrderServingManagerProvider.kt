/*
 * Exposes the order-serving manager as a function that reaches it through the provider anew on
 * every call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class BizOrderServingManagerProvider(
    private val provider: AudioRecordServiceProviderImpl
) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {
        // Null when the config or its managers are absent.
        return provider.serviceConfigOf()?.bizManagers?.bizOrderServingManager
    }
}
