package telemetry

/**
 * The POI pages' log lines; map events go out under their tag with a "map" mark.
 */
object PoiLog {
    @JvmStatic
    fun logMap(tag: String, msg: String) = Telemetry.log(tag, "[map] $msg")
}
