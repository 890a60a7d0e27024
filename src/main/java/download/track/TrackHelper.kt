/*
 * Creates download tracks and reports through them. createTrack wraps a TrackInfo with a fixed
 * type and SDK version plus any given module fields. reportResult and reportEvent send an
 * indicator with a map holding DownloadMgr's o_xenv, and buildExtraParams builds such a map with
 * an optional o_pkgtype.
 */
package download.track

import android.text.TextUtils
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadMgr
import tracking.DownloadTrack
import trackmodel.TrackInfo

/**
 * 下载打点管理
 */
internal object TrackHelper {
    fun createTrack(
        moduleName: String? = null,
        moduleVersion: String? = null, resource: String? = null
    ): DownloadTrack {
        val info = TrackInfo().apply {
            type = "Offline"
            sdkVersion = "1.9.4"
        }
        // Null or empty arguments are skipped, which leaves TrackInfo's own defaults in place for
        // those fields.
        if (!TextUtils.isEmpty(moduleName)) {
            info.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            info.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            info.resource = resource
        }
        return DownloadTrack(info)
    }

    fun buildExtraParams(pkgType: String?) = HashMap<String, Any>().apply {
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! cannot throw here, because isEmpty returned false and that rules out null.
            put("o_pkgtype", pkgType!!)
        }
        // o_xenv is read from DownloadMgr on every call rather than cached.
        put("o_xenv", DownloadMgr.getInstance().getXenv())
    }

    fun reportResult(
        track: DownloadTrack,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        track.trackResult(indicator, success, errorMsg, errorCode,
            HashMap<String, Any>().apply {
                put("o_xenv", DownloadMgr.getInstance().getXenv())
            })
    }

    fun reportEvent(track: DownloadTrack, indicator: EngineItem.CommonIndicator) {
        track.trackEvent(indicator, HashMap<String, Any>().apply {
            put("o_xenv", DownloadMgr.getInstance().getXenv())
        })
    }
}
