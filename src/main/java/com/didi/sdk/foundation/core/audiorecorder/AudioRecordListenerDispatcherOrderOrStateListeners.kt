/*
 * Factory for order-or-state listener sets in which every call builds a distinct set whose add,
 * remove and contains may be called from several threads at once.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherOrderOrStateListeners :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // A null listener is rejected with a NullPointerException, because ConcurrentHashMap
        // forbids null keys.
        return Collections.newSetFromMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener>(
            ConcurrentHashMap()
        )
    }

}
