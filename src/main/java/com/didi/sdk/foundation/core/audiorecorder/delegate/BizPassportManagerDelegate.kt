package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/**
 * The host's passport manager, looked up on each call; without one, nobody is logged in.
 */
class BizPassportManagerDelegate(
    private val acquireManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager?
) {
    fun isLogin(): Boolean = acquireManager()?.isLogin() ?: false
}
