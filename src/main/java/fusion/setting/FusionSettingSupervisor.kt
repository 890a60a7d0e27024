/*
 * Merges the process-wide FusionEngine settings with the optional business, resource, offline and
 * bridge settings given to this instance, so each WebView question gets one answer. Each query
 * combines the engine's answer with the instance setting's answer in one of these ways: either
 * side may block, the instance setting takes over when present, or the values are joined or
 * merged. The interceptor list and the cacheable MIME set are built on first use and reused after
 * that. Bridge calls and their responses both go out through the same ordered list: the engine's
 * BridgeInvoke first, then the bridge setting if one was given.
 */
package fusion.setting

import android.content.Context
import com.didi.onehybrid.BridgeInvoke
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.jsbridge.InvokeMessage
import config.FusionConfig
import fusion.FusionLogTool
import hybrid.cache.ResourceInterceptor
import org.json.JSONObject
import webview.WebView2

/**
 * 合并引擎全局配置与业务配置的工具类
 */
class FusionSettingSupervisor(
    private val resourceSetting: ResourceSetting?,
    private val fusionBusinessSetting: FusionBusinessSetting?,
    private val offlineBundleSetting: OfflineBundleSetting?,
    bridgeSetting: BridgeSetting?
) {
    private val tag: String = "FusionSettingSupervisor"

    /**
     * Only stored and returned by setOfflineOpen/getOfflineOpen here; it starts as false.
     */
    private var offlineOpen: Boolean = false

    /**
     * The split does not trim, so a config value of "a.com, b.com" stores " b.com" with its
     * leading space. The isNotEmpty guard matters: splitting "" yields [""], and that entry would
     * make isHookUrl match every non-null url.
     */
    private val hookUrlList: MutableList<String> = mutableListOf<String>().apply {
        val whiteList = FusionConfig.getString("fusion_url_protocol_hook", "whitelist_android", "")
        if (whiteList.isNotEmpty()) {
            addAll(whiteList.split(","))
        }
    }

    //桥拦截
    private val bridgeInvokes: MutableList<BridgeInvoke> = mutableListOf<BridgeInvoke>().apply {
        // The engine's handler is added first, so dispatchInvoke and dispatchInvokeToWeb always
        // reach it before the bridge setting.
        add(FusionEngine.getInstance().bridgeInvoke)
        bridgeSetting?.let {
            add(it)
        }
    }

    //关闭拦截提醒
    private var closeInterceptRemind = false

    /**
     * Cached once it is non-null; if both sources give null, the lookup runs again on every call.
     */
    private var offlineInterceptor: ResourceInterceptor? = null

    /**
     * Filled by getOfflineInterceptors and kept as long as it holds at least one interceptor.
     */
    private val offlineInterceptors: MutableList<ResourceInterceptor> = mutableListOf()

    fun setCloseInterceptRemind(closeInterceptRemind: Boolean) {
        this.closeInterceptRemind = closeInterceptRemind
    }


    /**
     * 阻断url 跳转
     */
    fun shouldInterceptUrl(context: Context, url: String): Boolean {
        // The verdicts are ORed, so either the engine or the business setting can block a url. The
        // engine is asked even when the business setting would block.
        val engineIntercept = FusionEngine.getInstance()
            .requestSetting
            .shouldIntercept(context, url)
        val businessIntercept = fusionBusinessSetting?.shouldIntercept(context, url) ?: false
        return engineIntercept || businessIntercept
    }


    /**
     * 离线化版本
     */
    val offlineVersion: String
        get() = FusionEngine.getInstance().offlineConfig.version

    val offlineHost: String
        get() = FusionEngine.getInstance().offlineConfig.host

    fun reportPerformance(url: String, performance: JSONObject) {
        fusionBusinessSetting?.reportPerformance(url, performance)
    }

    /**
     * 是否关闭拦截提醒
     */
    fun getCloseInterceptRemind(): Boolean {
        return closeInterceptRemind
    }

    /**
     * 是否是离线资源
     */
    fun isOfflineResource(url: String): Boolean {
        // When offlineBundleSetting is present it decides alone; the engine's offline config is
        // asked only when that setting is null.
        return offlineBundleSetting?.isOfflineResource(url)
            ?: FusionEngine.getInstance().offlineConfig.isOfflineResource(url)
    }

    /**
     * 获取离线化拦截器
     */
    fun getOfflineInterceptor(): ResourceInterceptor? {
        if (offlineInterceptor == null) {
            // Same precedence as isOfflineResource: the bundle setting's interceptor comes first,
            // then the engine's.
            offlineInterceptor = offlineBundleSetting?.interceptor
                ?: FusionEngine.getInstance().offlineConfig.interceptor
        }
        FusionLogTool.logWithTag(tag,"OfflineInterceptor is $offlineInterceptor")
        return offlineInterceptor
    }

    /**
     * 获取UserAgent的值
     */
    val userAgent: String
        get() {
            // Business UA is appended after a space, e.g. engine "Mozilla/5.0 X" plus business
            // "Biz/1" gives "Mozilla/5.0 X Biz/1". A null business setting or UA leaves the engine
            // string unchanged.
            val userAgent = StringBuilder(FusionEngine.getInstance().requestSetting.userAgent)

            fusionBusinessSetting?.let {
                it.userAgent?.let { ua ->
                    userAgent.append(" $ua")
                }
            }

            return userAgent.toString()
        }

    /**
     * Bundle name
     *
     */
    val fusionName: String
        get() = FusionEngine.getInstance().offlineConfig.name

    /**
     * 返回引擎与当前资源配置的拦截器列表, 顺序由add()决定
     *
     * ResourceInterceptor拦截器列表
     */
    fun getOfflineInterceptors(): List<ResourceInterceptor> {
        // The engine interceptor goes in before the resource setting's, and an equal interceptor
        // is not added twice. If both are null, the list stays empty and is rebuilt on the next
        // call. The returned list is the internal mutable one.
        if (offlineInterceptors.isEmpty()) {
            FusionEngine.getInstance().resourceSetting.interceptor?.let {
                if (!offlineInterceptors.contains(it)) {
                    offlineInterceptors.add(it)
                }
            }

            resourceSetting?.let {
                it.interceptor?.let { interceptor ->
                    if (!offlineInterceptors.contains(interceptor)) {
                        offlineInterceptors.add(interceptor)
                    }
                }
            }
        }
        return offlineInterceptors
    }

    /**
     * 分发桥调用过程
     *
     * @param invokeMessage jsbridge bean
     */
    fun dispatchInvoke(invokeMessage: InvokeMessage) {
        // Every handler receives the same message object, in list order.
        for (invoke in bridgeInvokes) {
            invoke.invoke(invokeMessage)
        }
    }

    /**
     * 是否拦截当前 URL，hook 域名
     *
     * @param url the url to verify.
     * @return true 拦截
     */
    fun isHookUrl(url: String?): Boolean {
        // This is a plain substring test on the whole url, not a host comparison, so a name can
        // also match inside a path or query. A null url returns false.
        for (name in hookUrlList) {
            if (url?.contains(name) == true) {
                return true
            }
        }
        return false
    }


    /**
     * 是否开启离线化
     */
    fun setOfflineOpen(offlineOpen: Boolean) {
        this.offlineOpen = offlineOpen
    }

    fun shouldRemindOnIntercept(): Boolean {
        // The resource setting overrides the engine whenever it is present.
        return resourceSetting?.shouldRemind()
            ?: FusionEngine.getInstance().resourceSetting.shouldRemind()
    }



    fun getOfflineConfigInterceptor(): Int {
       return FusionEngine.getInstance().offlineConfig.versionCode
    }

    /**
     * 是否拦截当前 Http请求
     *
     * @param view
     * @param url
     * @return true 拦截
     */
    fun shouldInterceptView(view: WebView2?, url: String?): Boolean {
       // The engine is always evaluated, but its answer is used only when resourceSetting is null.
       // This differs from shouldInterceptUrl, which ORs the two answers.
       val engineIntercept = FusionEngine.getInstance().resourceSetting.shouldIntercept(view, url)
       return resourceSetting?.shouldIntercept(view, url) ?: engineIntercept
    }

    /**
     * 判断mimeType是否属于可缓存类型, 首次调用时合并默认类型与配置的类型
     *
     * @param mimeType the resource to verify.
     * @return true 匹配拦截器
     */
    fun isCacheMimeType(mimeType: String): Boolean {
        // An empty set means the set has not been built yet. The companion defaults are never
        // empty, so the set is built only once per instance. The match is an exact, case-sensitive
        // string test, so "text/css; charset=utf-8" does not match "text/css".
        if (cacheMimeTypes.isEmpty()) {
            // This local shadows the field until the union is assigned at the end.
            val cacheMimeTypes = mutableSetOf<String>()
            cacheMimeTypes.addAll(FusionEngine.getInstance().resourceSetting.cacheMimeTypes)
            resourceSetting?.let {
                it.cacheMimeTypes?.let { cmt ->
                    cacheMimeTypes.addAll(cmt)
                }
            }

            // The companion defaults are copied, so types added here stay with this instance only.
            val defaultCacheMimeTypes = FusionSettingSupervisor.defaultCacheMimeTypes.toMutableSet()
            defaultCacheMimeTypes.addAll(FusionEngine.getInstance().resourceSetting.defaultMimeTypes)
            resourceSetting?.let {
                it.defaultMimeTypes?.let { cmt ->
                    defaultCacheMimeTypes.addAll(cmt)
                }
            }
            // The union puts default types from the companion, the engine and the resource setting
            // together with the engine's and the resource setting's cache types.
            this.cacheMimeTypes = defaultCacheMimeTypes + cacheMimeTypes
        }
        return cacheMimeTypes.contains(mimeType)
    }

    /**
     * getCacheMimeTypes
     *
     * @return Set<String>
     */
    fun getCacheMimeTypes(): Set<String> {
        // 确保缓存类型集合已初始化
        isCacheMimeType("mimeType: String")
        // The probe's Boolean result is discarded; only its side effect of building the set is
        // needed here.
        return cacheMimeTypes
    }

    /**
     * Initialized at construction even though it is declared below the methods that read it.
     */
    private var cacheMimeTypes = setOf<String>()

    /**
     * rewriteUrl
     *
     * @param url String
     * @return String
     */
    fun getRewriteUrl(url: String): String {
        // The business rewrite receives the engine's already rewritten url; if the engine maps A
        // to B, the business setting sees B. With no business setting, B is returned.
        val url = FusionEngine.getInstance().requestSetting.rewriteUrl(url)
        return fusionBusinessSetting?.rewriteUrl(url) ?: url
    }

    /**
     * getOfflineOpen
     *
     * @return Boolean
     */
    fun getOfflineOpen(): Boolean {
        return offlineOpen
    }

    /**
     * getHeaders
     *
     * @return Map<String, String>
     */
    fun getHeaders(): MutableMap<String, String> {
        // Business headers go into a copy of the engine's map, so they don't stay in the engine's
        // own map for later pages; on equal keys the business value wins.
        val headers = HashMap(FusionEngine.getInstance().requestSetting.headers)
        // With no business headers, the caller gets a plain copy of the engine's headers.
        fusionBusinessSetting?.headers?.let {
            headers.putAll(it)
        }
        return headers
    }

    /**
     * 将Java Module的桥请求的响应结果分发给WEB桥调用者
     *
     * @param invokeMessage
     */
    fun dispatchInvokeToWeb(invokeMessage: InvokeMessage) {
        // Responses travel through the same ordered list as dispatchInvoke, so the engine handler
        // again comes first.
        bridgeInvokes.forEach {
            it.dispatch(invokeMessage)
        }
    }

    companion object {
        /**
         * This set is shared by every instance; isCacheMimeType reads it only through a copy.
         */
        private val defaultCacheMimeTypes = mutableSetOf<String>().apply {
            addAll(
                arrayOf(
                    "application/javascript",
                    "application/ecmascript",
                    "application/x-ecmascript",
                    "application/x-javascript",
                    "text/ecmascript",
                    "text/javascript",
                    "text/javascript1.0",
                    "text/javascript1.1",
                    "text/javascript1.2",
                    "text/javascript1.3",
                    "text/javascript1.4",
                    "text/javascript1.5",
                    "text/jscript",
                    "text/livescript",
                    "text/x-ecmascript",
                    "text/x-javascript",

                    "image/gif",
                    "image/jpeg",
                    "image/png",
                    "image/bmp",
                    "image/webp",
                    "image/tiff",
                    "image/vnd.microsoft.icon",
                    "image/x-icon",
                    "text/css",
                    "application/octet-stream"
                )
            )
        }
    }
}
