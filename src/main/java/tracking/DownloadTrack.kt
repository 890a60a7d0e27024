/*
 * Reports one download's analytics events, each named by its indicator's name. Both public methods
 * copy the caller's map into a new HashMap, so the caller's map is left as it was. They then hand
 * the copy to track, which adds the TrackInfo fields before sending it.
 */
package tracking

import com.didi.crossplatform.track.model.EngineItem
import com.didi.sdk.business.api.EventTracker
import trackmodel.TrackInfo

/**
 * Reports the events of one download, each with its [TrackInfo].
 */
class DownloadTrack(val info: TrackInfo) {

    fun trackResult(
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String,
        errorCode: Int,
        extra: Map<String, Any>
    ) {
        track(indicator, HashMap<String, Any?>(extra).apply {
            put("success", if (success) 1 else 0)
            put("error_msg", errorMsg)
            put("error_code", errorCode)
        })
    }

    fun trackEvent(indicator: EngineItem.CommonIndicator, extra: Map<String, Any>) {
        track(indicator, HashMap<String, Any?>(extra))
    }

    private fun track(indicator: EngineItem.CommonIndicator, params: HashMap<String, Any?>) {
        // These five keys are written after the extras, so they replace any key of the same name
        // that the caller passed.
        params["type"] = info.type
        params["sdk_version"] = info.sdkVersion
        params["module_name"] = info.moduleName
        params["module_version"] = info.moduleVersion
        params["resource"] = info.resource
        EventTracker.getInstance().track(indicator.name, params)
    }
}
