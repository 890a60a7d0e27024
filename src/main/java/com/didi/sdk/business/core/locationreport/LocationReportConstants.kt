/*
 * Groups shared constants in a companion object, so callers read them as LocationReportConstants
 * members without creating an instance.
 */
package com.didi.sdk.business.core.locationreport

class LocationReportConstants {
    companion object{
        const val DEFAULT_MAX_LOC_AGE = 500
        const val PARAM_COLLECT_INFO = "param_collect_info"
        const val PARAMS_OID = "params_oid"
        const val REQ_UP_BASIC_INFO = 10
        const val REQ_UP_ORDR_TRACK = Int.MAX_VALUE

        const val DEFAULT_UPLOAD_LOCATION_MAX_NUMBER = 12
    }
}
