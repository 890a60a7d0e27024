package com.didi.sdk.foundation.tts.queue

/**
 * How urgent a playback is, least urgent first: a queued playback goes before every less urgent
 * one, and after those as urgent as it.
 */
enum class Priority {
    PUSH_MSG,
    MANUAL,
    ORDER,
    NAVI
}
