package app.toggle

import android.util.Log

/**
 * Log lines of the toggle-driven configs, tag "Toggle".
 */
object ToggleLog {
    private const val TAG = "Toggle"

    fun logError(msg: String) {
        Log.e(TAG, msg)
    }

    fun logDebug(msg: String) {
        Log.d(TAG, msg)
    }
}
