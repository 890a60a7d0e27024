package recorder

import android.util.Log
import com.didichuxing.bigdata.dp.locsdk.common.DLocation

/**
 * Notes the fixes that location plugins drop, with why, in the log (tag "LocationRecorder").
 */
object LocationRecorder {

    @JvmStatic
    fun record(reason: String, location: DLocation) {
        Log.w("LocationRecorder", "$reason: lat=${location.latitude} lng=${location.longitude} " +
                "accuracy=${location.accuracy} bearing=${location.bearing} speed=${location.speed}")
    }
}
