package speech.config

/**
 * The speech resources to download when the toggle names none.
 */
object ResListDefaults {
    /** None: resources are downloaded only as the toggle lists them. */
    fun defaultResList(): String = "[]"
}
