package db

import android.net.Uri

/**
 * A page's resource request as it passes along the resource interceptors, with the page request
 * that it came from.
 */
class Request2(val url: Uri?, private val headers: Map<String, String>?, val resourceRequest: ResourceRequest? = null) {

    fun headers(): Map<String, String>? = headers

    /** The page request behind it, and how loading it went. */
    class ResourceRequest(val metrics: Metrics?)

    /** How long the interceptor took, and whether it served the resource (1) or not (0). */
    class Metrics {
        var elapsedTime = 0L
        var cacheHit = 0
    }
}
