package com.didi.sdk.foundation.map

import android.content.Context
import com.didi.common.map.model.LatLng
import distancecheck.CheckDistanceModel

/**
 * The distance check of a place picked on the search page: [CheckDistanceLifecycle] hands a
 * [DistanceCheck] to the page, and [DistanceCheckCallback] asks its map service whether the
 * distance from [DistanceCheck.target] is acceptable.
 */
object DistanceCheckManager {

    interface MapService {
        fun checkDistance(context: Context, distance: Int, target: LatLng?): Boolean
    }

    class DistanceCheck(
        val mapService: MapService?,
        val origin: LatLng?,
        val target: LatLng?
    ) : CheckDistanceModel
}
