/*
 * Supplies serving-state listener sets with one new empty set per invocation, and nothing is
 * cached, so repeated calls never return the same instance.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherServingStateListeners :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // The concurrent backing lets one thread iterate while another removes a listener, and
        // size is only an estimate while changes are under way.
        return Collections.newSetFromMap<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener>(
            ConcurrentHashMap()
        )
    }

}
