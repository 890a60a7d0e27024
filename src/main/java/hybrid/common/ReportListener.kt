package hybrid.common

/**
 * Whether a page may report, as the web engine asks it.
 */
interface ReportListener {
    fun getTag(): Any?

    fun setReporting(report: Boolean)

    fun setAllowReporting(allowReporting: Boolean)

    fun setAllowedReporting(report: Boolean)
}
