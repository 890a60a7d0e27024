/*
 * Computes the great-circle distance in meters between two points with the haversine formula on a
 * sphere of radius 6371 km. It offers one overload per coordinate type, and both share the same
 * math.
 */
package walk.navigation

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoDistance {
    private const val EARTH_RADIUS_KILOMETERS = 6371.0

    private fun toRadians(degree: Double): Double = degree * PI / 180.0

    fun distance(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        // A null point yields 0.0, the same result as two identical points.
        if (point1 == null || point2 == null) return 0.0
        // point1's coordinates and point2's latitude in the cosine terms are taken at float precision
        val lat1 = point1.lat.toFloat()
        val lng1 = point1.lng.toFloat()
        val lat2 = point2.lat
        val lng2 = point2.lng
        val radLat1 = toRadians(lat2 - lat1)
        val radLng1 = toRadians(lng2 - lng1)
        val lat1Rad = toRadians(lat1.toDouble())
        val lat2Rad = toRadians(lat2.toFloat().toDouble())
        // x is the haversine of the central angle, and y turns it back into that angle in radians.
        val x = sin(radLat1 / 2) * sin(radLat1 / 2) + sin(radLng1 / 2) * sin(radLng1 / 2) * cos(lat1Rad) * cos(lat2Rad)
        val y = 2 * atan2(sqrt(x), sqrt(1 - x))
        // Kilometers times 1000 gives meters. For example, points one degree of latitude apart
        // give y ≈ 0.017453, which is about 111,195 m.
        return EARTH_RADIUS_KILOMETERS * y * 1000
    }

    /**
     * Does the same computation at full double precision throughout.
     */
    fun distance(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null) return 0.0
        val lat1 = point1.latitude
        val lng1 = point1.longitude
        val lat2 = point2.latitude
        val lng2 = point2.longitude
        val radLat1 = toRadians(lat2 - lat1)
        val radLng1 = toRadians(lng2 - lng1)
        val lat1Rad = toRadians(lat1)
        val lat2Rad = toRadians(lat2)
        val x = sin(radLat1 / 2) * sin(radLat1 / 2) + sin(radLng1 / 2) * sin(radLng1 / 2) * cos(lat1Rad) * cos(lat2Rad)
        val y = 2 * atan2(sqrt(x), sqrt(1 - x))
        return EARTH_RADIUS_KILOMETERS * y * 1000
    }
}
