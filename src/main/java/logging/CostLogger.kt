/*
 * Sends each timing line to Log.info under one fixed tag, but only while a flag is on.
 */
package logging

/**
 * Timing lines, written only after setEnabled(true).
 */
object CostLogger {

    private const val TAG = "CostLogger"

    /**
     * This is volatile, so a setEnabled call on one thread is seen by log calls on any other
     * thread.
     */
    @Volatile
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun log(msg: String) {
        if (enabled) Log.info(TAG, msg)
    }
}
