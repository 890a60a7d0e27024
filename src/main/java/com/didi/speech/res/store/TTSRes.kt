package com.didi.speech.res.store

/** A speech-synthesis (TTS) resource: its type and the file that holds it once downloaded. */
data class TTSRes(val type: String, val path: String)
