/*
 * Rewrites H5 page URLs and bridge-call parameters according to remotely toggled configuration,
 * and reports page query parameters. A single lazily created instance registers a change listener;
 * when it fires, loadConfig reads two experiments. The web config JSON is stored raw and resolved
 * per URL in rewriteUrl through findMatchedConfig and parseWebConfig, while the bridge config is
 * parsed at once into the remove and add lists that sanitizeParams uses. Both paths drop
 * configured keys and add "lat"/"lng" from LocationProvider. The enable flags start false and are
 * set only in loadConfig, so rewriteUrl and sanitizeParams return their input unchanged until the
 * listener has run.
 */
package com.didi.sdk.foundation.hybrid

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.URLUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.foundation.hybrid.model.HybridModel
import com.didi.sdk.foundation.hybrid.model.WebParamHandled
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle
import com.google.gson.Gson
import reporter.HybridReporter

class WebUtils private constructor() {
    private var isBridgeAllow = false
    private var isAllow = false
    /**
     * Raw JSON object keyed by "authority+path", authority or "*"; it is parsed again on every
     * rewriteUrl call.
     */
    private var webConfig: String? = null
    private var bridgeRemoveConfig: List<String>? = null
    private var bridgeAddConfig: List<String>? = null
    /**
     * Overwritten by parseWebConfig for each URL rewritten, so these lists describe the most
     * recently matched page only.
     */
    private var webRemoveConfig: List<String>? = null
    private var webAddConfig: List<String>? = null
    private var locationConfig: List<String>? = arrayListOf("lat", "lng")

    init {
        // The listener is the only caller of loadConfig, so the flags and config fields change
        // only when this key reports a change.
        HybridSpiDepsApi.deps.register("hhdriver_h5_params_config", object : HybridSpiDepsApi.Listener {
            override fun onChanged() {
                loadConfig()
            }

        })
    }

    companion object {
        /**
         * Report type for a loaded page, passed by reportWebParams; H5_PRE_LOAD is the type used
         * by reportBridgeParams.
         */
        private const val H5_HAS_LOAD = 0
        private const val H5_PRE_LOAD = 1

        private const val DRIVER_H5_PARAMS_REPORT_KEY_CONFIG = "config"
        @JvmStatic
        val instance: WebUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WebUtils() }

        @JvmStatic
        fun isUrisAllowed(uris: Array<Uri>?): Boolean {
            // A null or empty array is rejected only on API 28 devices of the brand checked below;
            // every non-empty array is accepted.
            if (uris == null || uris.isEmpty()) {
                return !isXiaomiPie()
            }
            return true
        }

        /**
         * @return true if SDK_INT == 28(Pie) && brand is Xiaomi.
         */
        private fun isXiaomiPie(): Boolean {
            return (Build.VERSION.SDK_INT == 28
                    && Build.BRAND == "Xiaomi")
        }

        /**
         * 上报业务方H5参数信息
         */
        @JvmStatic
        fun reportWebParams(url: String?) {
            reportCommonParams(url, H5_HAS_LOAD)
        }

        /**
         * 上报业务方H5参数信息
         */
        @JvmStatic
        fun reportBridgeParams(url: String?) {
            reportCommonParams(url, H5_PRE_LOAD)
        }

        /**
         * 上报业务方H5参数信息
         */
        @JvmStatic
        private fun reportCommonParams(url: String?, type: Int) {
            val commonReportTurn: IToggle? = Apollo.getToggle("hhdriver_h5_common_params_report")
            if (commonReportTurn != null) {
                if (commonReportTurn.allow()) {
                    // Only http and https URLs are reported, so no report is sent if the toggle is
                    // missing, off, or the URL has another scheme.
                    if (URLUtil.isNetworkUrl(url)) {
                        val uri = Uri.parse(url)
                        HybridReporter.report(
                            type,
                            uri.host,
                            uri.path,
                            HybridModel.extractParams(url)
                        )
                    }
                }
            }
        }

        /**
         * 重构url，去除或者增加某些参数
         */
        private fun buildRewrittenUrl(
            removeConfig: List<String>?,
            addConfig: List<String>?,
            url: String?
        ): String? {
            // If parsing throws, the URL is returned unchanged rather than null.
            val origUri: Uri = kotlin.runCatching { Uri.parse(url) }.getOrNull() ?: return url

            val tempRemoveConfig = mutableListOf<String>()
            removeConfig?.let { tempRemoveConfig.addAll(it) }

            val tempAddConfig = mutableListOf<String>()
            addConfig?.let { tempAddConfig.addAll(it) }

            val uriBuilder = origUri.buildUpon()
            if (tempRemoveConfig.isNotEmpty()) {
                val queryParameterNames: Set<String> = origUri.queryParameterNames
                uriBuilder.clearQuery()
                for (name in queryParameterNames) {
                    if (!tempRemoveConfig.contains(name)) {
                        uriBuilder.appendQueryParameter(
                            name,
                            origUri.getQueryParameter(name)
                        )
                    }
                }
            }
            if (tempAddConfig.isNotEmpty()) {
                for (key in tempAddConfig.c1()) {
                    // Checked against the original query, so a key already present is never added,
                    // even if the removal step dropped it.
                    if (!origUri.queryParameterNames.contains(key)) {
                        val value = when (key) {
                            "lat" -> {
                                LocationProvider.getInstance().lat
                            }
                            "lng" -> {
                                LocationProvider.getInstance().lng
                            }
                            else -> {
                                // Only "lat" and "lng" yield a value; any other configured key is
                                // skipped.
                                null
                            }
                        }

                        value?.let { uriBuilder.appendQueryParameter(key, it.toString()) }
                    }
                }
            }
            return uriBuilder.build().toString()
        }
    }

    fun rewriteUrl(url: String?): String? {
        var result = url
        if (isAllow) {
            if (URLUtil.isNetworkUrl(url)) {
                // 先解析H5配置信息
                parseWebConfig(url)
                result = buildRewrittenUrl(
                    webRemoveConfig,
                    webAddConfig,
                    result
                )
            }
        }
        return result
    }

    private fun parseWebConfig(url: String?) {
        var configStr = findMatchedConfig(url)

        // When no entry matches, findMatchedConfig returns the text "null"; Gson then yields null,
        // which clears both lists so no rules from a previous page carry over.
        if (!TextUtils.isEmpty(configStr)) {
            // 去除列表
            val params = Gson().fromJson(configStr, WebParamHandled::class.java)
            webRemoveConfig = params?.removeConfig
            webAddConfig = params?.addConfig
        }
    }

    private fun loadConfig() {
        val configHolder = HybridSpiDepsApi.deps.lookup("hhdriver_h5_params_config")
            .takeIf { it.allow() }
        configHolder?.getExperiment()
            ?.let {
                // The raw config is kept unparsed because the entry to use depends on each URL;
                // the fallback is an empty object.
                isAllow = true
                webConfig = it.getParam(DRIVER_H5_PARAMS_REPORT_KEY_CONFIG, "{}") ?: ""
            } ?: let {
            // webConfig is left as is when disabled; isAllow alone stops rewriting.
            isAllow = false
        }

        val bridgeHolder = HybridSpiDepsApi.deps.lookup("hhdriver_h5_bridge_params")
            .takeIf { it.allow() }
        bridgeHolder?.getExperiment()
            ?.let {
                isBridgeAllow = true
                parseBridgeConfig(it.getParam(
                DRIVER_H5_PARAMS_REPORT_KEY_CONFIG, "{}") ?: "")

            } ?: let {
            isBridgeAllow = false
        }

    }

    private fun buildMatchKeys(uri: Uri): List<String> {
        val result = mutableListOf<String>()
        uri.apply {
            result.add(authority + path)
            authority?.let { result.add(it) }
            result.add("*")
        }
        return result
    }

    private fun parseBridgeConfig(bridgeConfig: String?) {
        // An empty or null config leaves the previous bridge lists in place.
        bridgeConfig.takeIf { !it.isNullOrEmpty() }
            ?.also {
                val params = Gson().fromJson(bridgeConfig, WebParamHandled::class.java)
                bridgeRemoveConfig = params?.removeConfig
                bridgeAddConfig = params?.addConfig
            }
    }

    private fun findMatchedConfig(url: String?): String {
        val config = try {
            JSON.parseObject(webConfig)
        } catch (e: Exception) {
            null
        }
        var matchedConfig: JSONObject? = null
        if (config != null) {
            val uri = Uri.parse(url)
            var matchKey = ""
            for (key in buildMatchKeys(uri)) {
                config.keys.forEach {
                    if (key == it) {
                        matchKey = it
                    }
                }
                // Stops at the first, most specific key found in the config, so a path entry wins
                // over a host entry and both win over "*".
                if (matchKey.isNotEmpty()) {
                    break
                }
            }

            // With no match, matchKey stays empty and the lookup normally finds nothing, so
            // matchedConfig is null.
            matchedConfig = config[matchKey] as? JSONObject
        }
        return matchedConfig.toString()
    }

    /**
     * Mutates and returns the same map that was passed in.
     */
    fun sanitizeParams(params: HashMap<String, Any?>): HashMap<String, Any?> {
        if (isBridgeAllow) {
            for (k in bridgeRemoveConfig ?: emptyList()) {
                if (params.containsKey(k)) {
                    // Removed keys stay in the map with a blanked value: "" for strings, 0 for
                    // numbers, null otherwise.
                    params[k] = when(params[k]) {
                        is String -> ""
                        is Int -> 0
                        is Float -> 0
                        is Double -> 0
                        else -> null
                    }
                }
            }

            // Unlike buildRewrittenUrl, location values here overwrite an existing entry and are
            // stored as strings.
            for (k in bridgeAddConfig.takeIf { !it.isNullOrEmpty() } ?: emptyList()) {
                val value = when(k) {
                    "lat" -> {
                        LocationProvider.getInstance().lat
                    }
                    "lng" -> {
                        LocationProvider.getInstance().lng
                    }
                    else -> {
                        null
                    }
                }
                value?.let {
                    params[k] = it.toString()
                }
            }
        }
        return params
    }


}
