/*
 * Wraps a ReportListener so each call, including the separately named setAllowedReporting and
 * setAllowReporting, reaches the delegate unchanged; the wrapper keeps no state of its own.
 */
package hybrid.common

class ReportListenerWrapper(private val delegate: ReportListener) : ReportListener  {
    override fun setAllowedReporting(report: Boolean) {
        return delegate.setAllowedReporting(report)
    }

    override fun getTag(): Any? {
        return delegate.getTag()
    }

    override fun setReporting(report: Boolean) {
        delegate.setReporting(report)
    }

    override fun setAllowReporting(allowReporting: Boolean) {
        delegate.setAllowReporting(allowReporting)
    }
}
