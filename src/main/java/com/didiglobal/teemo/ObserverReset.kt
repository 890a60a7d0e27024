/*
 * Logs, then returns the shared Observer's fields to their starting values when invoked as a
 * function.
 */
package com.didiglobal.teemo

/**
 * 重置
 */
object ObserverReset : () -> Unit {
    override fun invoke() {
        "Observer, reset".log()
        Observer.type = Type.UNKNOWN
        Observer.state = -1
        Observer.startTime = 0L
        Observer.count = 0
        // Emptied in place rather than replaced.
        Observer.pending.clear()
    }

}
