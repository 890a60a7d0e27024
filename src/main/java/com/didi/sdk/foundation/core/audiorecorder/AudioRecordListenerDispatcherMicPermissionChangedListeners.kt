/*
 * Yields a new concurrent set of mic permission callbacks each time the object is called as a
 * function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioRecordListenerDispatcherMicPermissionChangedListeners :
    () -> MutableSet<MicPermissionCheckCallback> {

    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Iterating never throws ConcurrentModificationException while callbacks are being added
        // or removed.
        return Collections.newSetFromMap<MicPermissionCheckCallback>(
            ConcurrentHashMap()
        )
    }

}
