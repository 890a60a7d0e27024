/*
 * Holds either a Runnable or a Kotlin lambda. Run invokes whichever one the chosen constructor
 * stored and leaves the other null.
 */
package executor2

import logging.ExecutorLogger

/**
 * [RunnableJob] dispatches to the task or the job.
 */
class RunnableJob{
    private val task:Runnable?
    private val job:(() -> Unit)?

    constructor(job: () -> Unit){
        this.job = job
        this.task = null
    }

    constructor(job: Runnable){
        this.task = job
        this.job = null
    }
    internal fun run() {
        // If both or neither are set, run only logs and does nothing else.
        when{
            task == null && job != null -> job.invoke()
            task != null && job == null -> task.run()
            else -> ExecutorLogger.log("you must set job or task.")
        }
    }
}
