package logging

object Logger {

    /**
     * With [systemLog] the line also goes to the system log (logcat).
     */
    @JvmStatic
    fun error(tag: String, msg: String, e: Throwable?, systemLog: Boolean) {
        Log.error(tag, msg, e)
        if (systemLog) {
            android.util.Log.e(tag, msg, e)
        }
    }
}
