/*
 * Writes executor messages under one fixed tag. info and log do the same thing, and error passes
 * no throwable.
 */
package logging

object ExecutorLogger {

    private const val TAG = "Executor"

    @JvmStatic
    fun info(msg: String) = Log.info(TAG, msg)

    @JvmStatic
    fun error(msg: String) = Log.error(TAG, msg, null)

    @JvmStatic
    fun log(msg: String) = Log.info(TAG, msg)
}
