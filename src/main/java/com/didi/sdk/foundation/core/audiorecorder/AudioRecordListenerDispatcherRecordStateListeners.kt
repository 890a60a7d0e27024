/*
 * Each call hands back a new concurrent set for recording-state listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherRecordStateListeners :
    () -> MutableSet<AudioRecordStateListener> {

    override fun invoke(): MutableSet<AudioRecordStateListener> {
        // A loop over the set may miss listeners added during that loop, but it will not fail.
        return Collections.newSetFromMap<AudioRecordStateListener>(ConcurrentHashMap())
    }

}
