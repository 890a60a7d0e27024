package executor

import com.didi.sdk.tools.utils.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Runs a task on the main thread after a delay.
 */
object TaskExecutor {

    @JvmStatic
    fun schedule(task: Runnable, delay: Long, unit: TimeUnit) {
        Schedulers.schedule(task, unit.toMillis(delay))
    }
}
