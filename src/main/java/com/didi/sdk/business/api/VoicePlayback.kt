package com.didi.sdk.business.api

/**
 * The types that voice playback ([TtsService]) is called with.
 */
interface VoicePlayback {

    /** The priority that a caller gives a voice. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Priority

    /** What a caller hands in with the voice that it plays. */
    interface Listener
}
