/*
 * Wraps either a Callable or a Kotlin lambda that returns T. Each constructor stores exactly one
 * of them, and execute calls whichever was stored.
 */
package executor2

import logging.ExecutorLogger
import java.util.concurrent.Callable

class CallableJob<T>{
    private val task:Callable<T>?
    private val job:(() -> T)?



    constructor(job: Callable<T>){
        this.task = job
        this.job = null
    }

    constructor(job: () -> T){
        this.job = job
        this.task = null
    }

    @Throws(Exception::class)
    internal fun execute():T?{
        return when{
            task == null && job != null -> job.invoke()
            task != null && job == null -> task.call()
            else -> {
                // This branch is reached when both or neither are set; it logs and returns null
                // instead of throwing.
                ExecutorLogger.log("you must set job or task on Call.")
                null
            }
        }
    }
}
