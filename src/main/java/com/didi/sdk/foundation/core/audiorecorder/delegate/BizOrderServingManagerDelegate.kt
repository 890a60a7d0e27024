package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/**
 * The host's order-serving manager, looked up on each call; without one, no order is served.
 */
class BizOrderServingManagerDelegate(
    private val acquireManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager?
) {
    fun isServing(): Boolean = acquireManager()?.isServing() ?: false

    fun currentOrder(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder? =
        acquireManager()?.currentOrder()
}
