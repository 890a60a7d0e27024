package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

/**
 * What the recordings are made for: the server environment (name and type), the session and the
 * time it started, where recordings are cached and the business type that they are filed under.
 */
class AudioRecordConfig(
    val envName: String,
    val envType: Int,
    val timestamp: Long,
    val sessionId: String,
    val cacheDir: File,
    val bizType: Int
)
