/*
 * Builds a fresh, empty, thread-safe set for TTS listeners each time the singleton is called as a
 * function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherTtsListeners :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {

    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // Removing a listener that is not in the set simply returns false.
        return Collections.newSetFromMap<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener>(
            ConcurrentHashMap()
        )
    }

}
