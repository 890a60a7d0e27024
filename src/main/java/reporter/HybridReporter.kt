package reporter

import com.didichuxing.omega.sdk.Omega

/**
 * Reports the parameters that an H5 page was opened with: [type] 0 once the page has loaded, 1
 * when the bridge is prepared.
 */
object HybridReporter {
    private const val EVENT_ID = "tech_hybrid_h5_params"

    @JvmStatic
    fun report(type: Int, host: String?, path: String?, params: Map<String, String>) {
        Omega.trackEvent(EVENT_ID, hashMapOf<String, Any?>(
            "type" to type,
            "host" to host,
            "path" to path,
            "params" to params.toString()
        ))
    }
}
