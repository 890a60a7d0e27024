/*
 * Handles the outcome of a distance check. In both cases it closes the dialog, or reports through
 * ErrorReporterProvider when no dialog was given, and then stores a boolean on the checker. A
 * measured distance is judged by the map service against the check's target, while a failure logs
 * the origin and POI.
 */
package com.didi.sdk.foundation.map

import android.content.Context
import distancecheck.DistanceChecker
import com.didi.map.sug.business.data.POI
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.ErrorReporterProvider
import com.didi.sdk.business.api.Logger as LogHelper
import distancelistener.DistanceListener

class DistanceCheckCallback(
        private val dialog: DialogServiceProvider.DialogHandle?,
        private val checker: DistanceChecker?,
        private val check: DistanceCheckManager.DistanceCheck, private val context: Context,
        private val poi: POI
) : DistanceListener {
    override fun onDistanceChecked(distance: Int) {
        if (dialog != null) dialog.dismiss() else ErrorReporterProvider.getInstance().report()
        // When check.mapService is null, the elvis operator stores false, the same as a failed
        // check.
        checker?.result = check.mapService?.checkDistance(context, distance, check.target) ?: false
    }

    override fun onCheckFailed() {
        LogHelper.getInstance().log("Failed to check distance between " + check.origin +
                " and " + poi)
        if (dialog != null) dialog.dismiss() else ErrorReporterProvider.getInstance().report()
        checker?.result = false
    }
}
