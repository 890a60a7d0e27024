/*
 * Creates an empty, thread-safe set of recording-error listeners whenever it is invoked.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherRecordErrorListeners :
    () -> MutableSet<AudioRecordErrorListener> {

    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        // Duplicate registrations collapse into a single entry.
        return Collections.newSetFromMap<AudioRecordErrorListener>(ConcurrentHashMap())
    }

}
