/*
 * Serves WebView resource requests from local content. Only GET requests that the settings
 * supervisor accepts for the view are looked up, first through loadFromCache and then through the
 * supervisor's offline interceptors. A non-null response counts as a hit and is returned. Any
 * other path with a URL counts a miss and falls through to the parent chain client. A caught
 * Throwable is printed and falls through without a miss.
 */
package hybrid.cache

import android.content.Context
import com.didi.sdk.tools.utils.closeQuietly
import norvitra.chain.ChainWebViewClient
import fusion.FusionLogTool
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import fusion.setting.FusionSettingSupervisor
import ra.WebView2
import hybrid.common.Request2
import hybrid.common.ResourceErrorResponse

class CacheInterceptor(
    private val context: FusionSettingSupervisor,
    private val fusionRuntimeInfo: FusionRuntimeInfo
) : ChainWebViewClient() {

    private val TAG = "ResourceCacheItem"

    override fun interceptRequest(
        view: WebView2?,
        request: Request2?
    ): ResourceErrorResponse? {

        // The URL is logged before any checks, so non-GET and rejected requests are logged too.
        FusionLogTool.logWithTag(TAG, "shouldInterceptRequest enter ... ,url is ${request?.url?.toString()}")

        var result: ResourceErrorResponse? = null
        var resourceItem: ResourceErrorResponse?
        try{
            val url = request?.url?.toString()
            // Uppercasing makes the method check case-insensitive, so "get" also qualifies.
            val m = request?.method?.uppercase()
            // 只对GET处理
            if ("GET" == m) {
                if (context.shouldInterceptView(view, url)) {
                    val headers = request?.headers
                    if (url != null) {
                        resourceItem = loadFromCache(url,
                            headers, view?.activity)
                        // Offline interceptors are consulted only when the cache lookup returns
                        // nothing. loadFromCache returns null for every URL, so every request that
                        // gets this far goes to them.
                        if (resourceItem == null) {
                            if (!context.getOfflineInterceptors().isNullOrEmpty()) {
                                // Every interceptor runs even after a hit; a later non-null
                                // response replaces an earlier one, whose data is closed, so the
                                // last one wins.
                                context.getOfflineInterceptors().forEach { interceptor ->
                                    val response = interceptor.interceptRequest(view, request)
                                    if (response != null) {
                                        if (response !== resourceItem) resourceItem?.data.closeQuietly()
                                        resourceItem = response
                                    }
                                }
                            }
                        }
                        if (null != resourceItem) {
                            result = resourceItem
                            // 统计命中的离线包
                            fusionRuntimeInfo?.recordHit(url)
                        }
                        // result is non-null only when resourceItem was, so this returns exactly
                        // on a hit and skips the miss count below.
                        if (null != result) {
                            return result
                        }
                    }
                }
            }

            // Reached for non-GET requests, for views the supervisor rejects, and for lookups that
            // found nothing; a null URL records nothing.
            url?.let { fusionRuntimeInfo?.recordMiss(it) }
        }catch (t:Throwable){
            t.printStackTrace()
        }

        // Also reached after a caught Throwable, so a failing interceptor falls back to the
        // parent's handling.
        return super.interceptRequest(view, request)

    }

    private fun loadFromCache(url:String,header:MutableMap<String,String>?,context: Context?): ResourceErrorResponse? {
        return null
    }


    companion object{

        private var EXCEPTION_COUNT=0
    }
}
