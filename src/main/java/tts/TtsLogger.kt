package tts

import android.util.Log

/**
 * Log lines of the voice playback, tag "Tts".
 */
object TtsLogger {
    private const val TAG = "Tts"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}
