/*
 * Builds log lines with a fixed prefix and forwards them to the logger given to setFusionLogger.
 * Messages logged before a logger is set are dropped.
 */
package fusion

object FusionLogTool {
    private var fusionLogger: FusionLogger? = null

    @JvmStatic
    fun logWithTag(tag: String = "", message: String = "") {
        print(tag, message)
    }

    @JvmStatic
    fun log(message: String = "") {
        print("", message)
    }

    fun setFusionLogger(fusionLogger: FusionLogger) {
        this.fusionLogger = fusionLogger
    }

    private fun print(tag: String = "", message: String = "") {
        val sb = StringBuilder()
        // Tag "A" and message "b" yield "[ Fusion ] A : b"; log() leaves the tag empty.
        sb.append("[ Fusion ] ")
            .append(tag)
            .append(" : ")
            .append(message)
        fusionLogger?.log(sb.toString())
        sb.clear()
    }
}
