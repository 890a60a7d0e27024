package tts

/**
 * Hears one queued playback: when it starts, when it has played to its end, and when it fails.
 * [taskId] is the id that the enqueue call returned.
 */
interface TtsListener {
    fun onStart(taskId: Int)

    fun onDone(taskId: Int)

    fun onError(taskId: Int)
}
