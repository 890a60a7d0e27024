/*
 * Produces empty sets for online-state listeners, and since the object itself is the factory
 * function, it can be passed without wrapping wherever a () -> MutableSet is expected.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherOnlineStateListeners :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        // Iteration order is unspecified and does not follow the order in which listeners were
        // added.
        return Collections.newSetFromMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener>(
            ConcurrentHashMap()
        )
    }

}
