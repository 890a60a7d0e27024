/*
 * Exposes JavaScript-callable methods that let a WebView page read preload-cache and
 * offline-package status and submit its navigation timing. Every method reads state from the
 * injected FusionRuntimeInfo: the cached file list, the render info for the current URL, the
 * offline hit counter and a map of JS timestamps. The read methods fall back to "[]" or 0 when an
 * exception is thrown. sendPerformance stores phase durations into the render info, logs a
 * tracking map, enriches the raw timing JSON, hands it to the setting supervisor, then clears the
 * JS timestamps.
 */
package tb.bridge

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didichuxing.apollo.sdk.Apollo
import com.google.gson.Gson
import fusion.FusionLogTool
import fusion.setting.FusionSettingSupervisor
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class PerformanceBridge(private val fusionRuntimeInfo: FusionRuntimeInfo,private val fusionSettingSupervisor: FusionSettingSupervisor){
    private val logTag = "PerformanceModule"
    private val gson = Gson()

    /**
     * js call native getPreloadHitResult 获取缓存命中结果及详情
     */
    @JavascriptInterface
    fun getPreloadHitResult(): String {
        return try {
            // Statistics are returned only when the toggle is on and its experiment's cache_hit
            // parameter is 1. A missing experiment makes the comparison null, which is not 1, so
            // the result is "[]".
            val toggle = Apollo.getToggle("fusion_preloader_enable_cache_statistics")
            if (toggle.allow()
                && toggle.getExperiment()?.getParam("cache_hit", 0) == 1
                && fusionRuntimeInfo.getFileCacheRes()?.isNotEmpty() == true) {
                // A null or empty cache list never reaches this line; it takes the "[]" branch
                // instead.
                gson.toJson(fusionRuntimeInfo.getFileCacheRes())
            } else "[]"
        } catch (e: Exception) {
            "[]"
        }
    }

    /**
     * 获取预加载模式
     * js call native方法
     * 缓存资源多于一个时返回1，否则返回0
     */
    @JavascriptInterface
    fun getUrlPreloadMode(): Int = try {
        // A missing URL gives 0 whatever the cache holds. Otherwise a null cache list counts as
        // size 0, so only two or more cached resources give 1: one entry gives 0.
        if (TextUtils.isEmpty(fusionRuntimeInfo.getRenderInfo()?.getUrl())) 0
        else if ((fusionRuntimeInfo.getFileCacheRes()?.size ?: 0) > 1) 1 else 0
    } catch (e: Exception) {
        0
    }

    /**
     *  getOffMode
     *  js call native 方法，获取离线包使用情况
     *  0表示未使用，1表示使用且命中，2表示使用未命中
     */
    @JavascriptInterface
    fun getOffMode(): Int = if (fusionSettingSupervisor.isOfflineResource(fusionRuntimeInfo.getRenderInfo().getUrl())) if (fusionRuntimeInfo.getHitCount().get() > 0) 1 else 2 else 0

    /**
     * sendPerformance 上报性能数据
     * 获取Navigation api相关性能数据信息
     * @param result navigation json string like kv
     */
    @JavascriptInterface
    fun sendPerformance(url: String, result: String, fcp: String, timeOrigin: Long) {
        FusionLogTool.logWithTag(logTag, "url is  $url")
        try {
            // Malformed JSON throws here, and the catch at the end swallows it, so nothing is
            // stored or reported.
            val performanceBean = JSONObject(result)
            FusionLogTool.logWithTag(logTag, performanceBean.toString())
            val runtimeUnit = fusionRuntimeInfo.getRenderInfo()
            // optLong yields 0 for an absent or non-numeric key, and that 0 enters the
            // subtractions below unchanged.
            val navigationStart = performanceBean.optLong("navigationStart")
            val redirectStart = performanceBean.optLong("redirectStart")
            val redirectEnd = performanceBean.optLong("redirectEnd")
            val fetchStart = performanceBean.optLong("fetchStart")
            val domainLookupStart = performanceBean.optLong("domainLookupStart")
            val domainLookupEnd = performanceBean.optLong("domainLookupEnd")
            val connectStart = performanceBean.optLong("connectStart")
            val connectEnd = performanceBean.optLong("connectEnd")
            val requestStart = performanceBean.optLong("requestStart")
            val responseStart = performanceBean.optLong("responseStart")
            val responseEnd = performanceBean.optLong("responseEnd")
            val domLoading = performanceBean.optLong("domLoading")
            val domComplete = performanceBean.optLong("domComplete")
            val domInteractive = performanceBean.optLong("domInteractive")
            val domContentLoadedEventEnd = performanceBean.optLong("domContentLoadedEventEnd")
            val loadEventStart = performanceBean.optLong("loadEventStart")
            val loadEventEnd = performanceBean.optLong("loadEventEnd")
            // Each setter stores the gap between two Navigation Timing marks; for example,
            // navigationStart 1000 and domainLookupStart 1040 give 40.
            runtimeUnit.setNavigationToDnsTime(domainLookupStart - navigationStart)
            runtimeUnit.setDnsLookupTime(domainLookupEnd - domainLookupStart)
            runtimeUnit.setTcpConnectTime(connectEnd - connectStart) // tcp
            runtimeUnit.setRequestTime(responseStart - requestStart) // 请求耗时
            runtimeUnit.setResponseTime(responseEnd - responseStart) // 首包-尾包
            runtimeUnit.setDomInteractiveTime(domInteractive - responseEnd) // 尾包到DOM解析 responseEnd->domInteractive
            runtimeUnit.setDomContentLoadedTime(domContentLoadedEventEnd - domInteractive) // DOM解析完成到 DomContentLoadedEvent 结束
            runtimeUnit.setResourceLoadTime(loadEventStart - domContentLoadedEventEnd) // DomContentLoadedEventEnd -> loadEventStart
            runtimeUnit.setDocumentLoadTime(domContentLoadedEventEnd - navigationStart) // load文档加载结束DomContentLoadedEventEnd 减去 navigationStart.
            // Page load is measured from fetchStart up to loadEventStart, so the load handlers'
            // own duration is not included.
            runtimeUnit.setPageLoadTime(loadEventStart - fetchStart)
            val args: MutableMap<String, Any> = HashMap()
            args["fk_url"] = url
            val isOffline = fusionSettingSupervisor.isOfflineResource(url)
            // Uses the same 1/2/0 scheme as getOffMode, but checks the url passed in rather than
            // the render info URL. For example, an offline URL with hit count 0 gives 2.
            val offlineUse =
                if (isOffline && fusionRuntimeInfo.getHitCount().get() > 0) 1 else if (isOffline && fusionRuntimeInfo.getHitCount().get() <= 0) 2 else 0
            args["fk_is_offline"] = offlineUse
            // Total, DNS, TCP, first-byte and response values come from render info getters, while
            // redirect, cache, DOM and load-event values are computed inline from the marks.
            args["fk_load_total"] = runtimeUnit.getLoadTotalTime()
            args["fk_redirect"] = redirectEnd - redirectStart // 重定向耗时
            // The cache phase spans from fetchStart to domainLookupStart.
            args["fk_cache"] = domainLookupStart - fetchStart // 缓存耗时
            args["fk_dns"] = runtimeUnit.getDnsTime()
            args["fk_tcp"] = runtimeUnit.getTcpTime()
            args["fk_first_byte"] = runtimeUnit.getFirstByteTime()
            args["fk_response"] = runtimeUnit.getResponseTime()
            args["fk_dom_total"] = domComplete - domLoading
            args["fk_load_event"] = loadEventEnd - loadEventStart 
            args["fk_hit_count"] = fusionRuntimeInfo.getHitCount().get()
            FusionLogTool.logWithTag(logTag, "track args $args")
            // fcp must be a JSON array, or this throws. Only the first entry's startTime is used,
            // and an empty array or missing field gives -1.
            val fcpJsonArray = JSONArray(fcp)
            val firstElement = fcpJsonArray.optJSONObject(0)
            performanceBean.put("fcp_t", firstElement?.optLong("startTime", -1L) ?: -1L)
            performanceBean.put("is_offline", offlineUse)
            performanceBean.put("hit_count", fusionRuntimeInfo.getHitCount().get())
            // Native-side timestamps from the render info are merged into the same object, so one
            // report carries both page and native timing.
            performanceBean.put("timeOrigin", timeOrigin)
            performanceBean.put("pageOnCreateTime", runtimeUnit.getPageOnCreateTime())
            performanceBean.put("webviewCreateTime", runtimeUnit.getWebviewCreateTime())
            performanceBean.put("assemblerInitTime", runtimeUnit.getAssemblerInitTime()) 
            performanceBean.put("wv_init_start_t", runtimeUnit.getWebviewInitStartTime())
            performanceBean.put("wv_loadrequest_start_t", runtimeUnit.getWebviewLoadRequestStartTime())
            val jsTimestamp = fusionRuntimeInfo.getJsTimestamps()
            // JS timestamps overwrite any key with the same name already in the object, including
            // the navigation marks.
            for ((key, value) in jsTimestamp) {
                performanceBean.put(key, value)
            }
            fusionSettingSupervisor.reportPerformance(url, performanceBean)
            // Clearing comes after reporting. If reportPerformance throws, the clear is skipped
            // and the entries carry over into the next report.
            fusionRuntimeInfo.getJsTimestamps().clear() //重置运行期msg缓存
            FusionLogTool.logWithTag(logTag, runtimeUnit.toString() + " offline is " + offlineUse)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
