package tts

/**
 * Hears the speech engine on every task that it speaks, tagged with the task's id.
 */
interface TtsCallback {
    fun onTaskStart(taskId: Int)

    /** A piece of the synthesised audio: the first [len] bytes of [bytes]. */
    fun onTaskProgress(taskId: Int, bytes: ByteArray, len: Int)

    fun onTaskFinish(taskId: Int)

    fun onTaskCancel(taskId: Int)

    fun onError(taskId: Int)
}
