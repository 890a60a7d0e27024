/*
 * Creates login-state listener sets on demand, and each call returns a separate empty set, so
 * callers holding different sets never see each other's listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherLoginStateListeners :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // Adding a listener that is already present leaves the set unchanged, so registering it
        // twice keeps one entry.
        return Collections.newSetFromMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener>(
            ConcurrentHashMap()
        )
    }

}
