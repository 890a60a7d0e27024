/*
 * Single no-argument callback interface; implementers supply onReport to be notified of a report.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface IReportListener {
    fun onReport()
}
