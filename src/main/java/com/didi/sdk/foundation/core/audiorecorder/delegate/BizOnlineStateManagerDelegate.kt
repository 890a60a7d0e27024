package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/**
 * The host's online-state manager, looked up on each call; without one, the driver is offline
 * with no record cache.
 */
class BizOnlineStateManagerDelegate(
    private val acquireManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager?
) {
    fun isOnline(): Boolean = acquireManager()?.isOnline() ?: false

    fun hasRecordCache(): Boolean = acquireManager()?.hasRecordCache() ?: false

    fun onDialogShown() {
        acquireManager()?.onDialogShown()
    }
}
