package com.didi.speech.res.store

/** A voice-assistant resource: its type and the file that holds it once downloaded. */
data class AssistantRes(val type: String, val path: String)
