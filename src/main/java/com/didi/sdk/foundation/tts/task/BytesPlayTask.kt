package com.didi.sdk.foundation.tts.task

import android.content.Context
import com.didi.sdk.foundation.tts.queue.Priority
import tts.TtsListener

/**
 * A queued playback of voice data.
 */
class BytesPlayTask(
    context: Context,
    priority: Priority,
    data: PlayData,
    listener: TtsListener?,
    eventId: String?,
    businessType: String?,
    extInfo: String?
) : CommonPlayTask(context, priority, data, listener, eventId, businessType, extInfo)
