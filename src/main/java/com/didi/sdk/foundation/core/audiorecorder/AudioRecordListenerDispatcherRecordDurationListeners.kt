/*
 * Returns a fresh concurrent set for recording-duration listeners on each invocation.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherRecordDurationListeners :
    () -> MutableSet<AudioRecordDurationListener> {

    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        // The map's Boolean values are internal, and only its keys make up the set.
        return Collections.newSetFromMap<AudioRecordDurationListener>(ConcurrentHashMap())
    }

}
