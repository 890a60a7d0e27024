package fusion

/**
 * Receives the web container's log lines (FusionLogTool.setFusionLogger).
 */
interface FusionLogger {
    fun log(message: String)
}
