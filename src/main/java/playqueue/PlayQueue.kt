package playqueue

import com.didi.sdk.foundation.tts.task.CommonPlayTask

/**
 * The playback queue: one task plays at a time; the others wait, the more urgent first and in the
 * order they came within a priority. A task that plays is not interrupted by a more urgent one.
 */
class PlayQueue private constructor() {

    private val waiting = ArrayList<CommonPlayTask>()
    private var current: CommonPlayTask? = null

    @Synchronized
    fun add(task: CommonPlayTask) {
        val at = waiting.indexOfFirst { it.priority < task.priority }
        if (at < 0) waiting.add(task) else waiting.add(at, task)
        if (current == null) playNext()
    }

    /**
     * Stops the task whose id (hashCode) this is, or takes it out of the queue.
     */
    @Synchronized
    fun cancel(id: Int) {
        val playing = current
        if (playing != null && playing.hashCode() == id) {
            playing.stop()
        } else {
            waiting.removeAll { it.hashCode() == id }
        }
    }

    @Synchronized
    fun clear() {
        waiting.clear()
        current?.stop()
    }

    private fun playNext() {
        val task = if (waiting.isEmpty()) null else waiting.removeAt(0)
        current = task
        task?.play { onEnd(it) }
    }

    @Synchronized
    private fun onEnd(task: CommonPlayTask) {
        if (current === task) playNext()
    }

    companion object {
        @JvmStatic
        val instance = PlayQueue()
    }
}
