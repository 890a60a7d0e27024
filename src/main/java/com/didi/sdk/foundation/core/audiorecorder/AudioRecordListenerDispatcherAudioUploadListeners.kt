/*
 * Builds a new, empty, thread-safe set of upload listeners on each call, with the singleton object
 * itself serving as the function value.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherAudioUploadListeners : () -> MutableSet<AudioRecordUploadListener> {

    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Backed by ConcurrentHashMap, so adding a null listener throws.
        return Collections.newSetFromMap<AudioRecordUploadListener>(ConcurrentHashMap())
    }

}
