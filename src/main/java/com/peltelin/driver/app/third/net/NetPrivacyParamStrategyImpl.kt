/*
 * Decides which request headers and parameters count as private for a URL, and fills in values for
 * them, using a config that a remote toggle pushes. The init listener parses that config into
 * mConfigParams. Its keys are URL rules and each value is a JSON object with markData and
 * fillData, each holding headers and params lists. findUrlConfig picks one entry by exact key
 * lookup, and Gson turns that entry into PrivacyParamHandled on every call. The mark lists answer
 * the isPrivacy* checks, and the fill lists feed collectParams.
 */
package com.peltelin.driver.app.third.net

import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.didi.sdk.business.api.DeviceInfoProvider
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.Toggle
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy
import com.google.gson.Gson
import urlmatch.UrlRuleMatcher

/**
 * 根据开关下发的配置，标记隐私请求头、请求参数，并填充对应数据
 */
class NetPrivacyParamStrategyImpl : INetPrivacyParamStrategy {

    /**
     * Stays null until the toggle first delivers a config, so every lookup before then finds
     * nothing.
     */
    private var mConfigParams: Map<String, Any>? = null

    companion object {
        const val AUTHORITY_PATH_MATCH_ALL = "*"
        const val DRIVER_REQUEST_PARAMS_CONTROL = "hhdriver_request_params_control"
        const val DRIVER_REQUEST_PARAMS_CONTROL_KEY_CONFIG = "config"
    }


    private fun buildUriKeys(uri: Uri): ArrayList<String?> {
        //记录 authority + path, path, authority 以及 *
        return arrayListOf(
            uri.authority + uri.path,
            uri.path,
            uri.authority,
            AUTHORITY_PATH_MATCH_ALL // 优先级最低
        )
    }

    /**
     * 根据配置收集对应数据
     */
    private fun collectParams(list: List<String>?): MutableMap<String, Any?> {
        val params = HashMap<String, Any?>()
        // A null or empty list gives an empty map.
        list.takeIf { !it.isNullOrEmpty() }
            ?.forEach {
                // Names other than these four are skipped, as are null lat, lng or city_id values;
                // a null imei is stored as "" instead.
                when (it) {
                    "lat" -> LocationProvider.getInstance().getLat()
                    "lng" -> LocationProvider.getInstance().getLng()
                    "imei" -> DeviceInfoProvider.getInstance().getImei() ?: ""
                    "city_id" -> LocationProvider.getInstance().cityId
                    else -> null
                }?.let { value -> params[it] = value }
            }
        return params
    }

    /**
     * Uses UrlRuleMatcher on each config key, which is not the exact lookup findUrlConfig does, so
     * this can match a URL for which no config is found.
     */
    override fun isPrivacyUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val matchKey = mConfigParams?.keys?.find {
            UrlRuleMatcher.matches(it, uri)
        }
        return !TextUtils.isEmpty(matchKey)
    }

    override fun isPrivacyHeader(headerKey: String, url: String): Boolean {
        val config = findUrlConfig(url)
        val handled = if (!TextUtils.isEmpty(config)) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)?.markData?.headers
        } else {
            null
        }
        // Only an equal entry in markData.headers makes the result true.
        var value: String? = null
        handled?.let {
            value = it.find { h -> h == headerKey }
        }
        return !TextUtils.isEmpty(value)
    }

    override fun isPrivacyParam(paramKey: String, url: String): Boolean {
        val config = findUrlConfig(url)
        val handled = if (!TextUtils.isEmpty(config)) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)?.markData?.params
        } else {
            null
        }
        var value: String? = null
        handled?.let {
            value = it.find { p -> p == paramKey }
        }
        return !TextUtils.isEmpty(value)
    }

    override fun getPrivacyHeaders(url: String): MutableMap<String, Any?> {
        val config = findUrlConfig(url)
        val handled = if (!TextUtils.isEmpty(config)) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)?.fillData?.headers
        } else {
            null
        }
        return collectParams(handled)
    }

    override fun getPrivacyParams(url: String): MutableMap<String, Any?> {
        val config = findUrlConfig(url)
        val handled = if (!TextUtils.isEmpty(config)) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)?.fillData?.params
        } else {
            null
        }
        return collectParams(handled)
    }

    /**
     * When the toggle is off, or its config fails to parse, the exception is swallowed and the
     * previous mConfigParams is kept.
     */
    init {
        Toggle.getInstance().addToggleListener(DRIVER_REQUEST_PARAMS_CONTROL) { toggle ->
            if (toggle != null && toggle.allow()) {
                // 开关打开时解析下发的配置
                val config =
                    toggle.getExperiment()?.getParam(DRIVER_REQUEST_PARAMS_CONTROL_KEY_CONFIG, "{}")
                try {
                    mConfigParams = JSON.parseObject(config ?: "")
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Returns the matched entry's JSON text; if no JSONObject is found it returns the string
     * "null", which Gson parses to null, so callers get null lists.
     */
    private fun findUrlConfig(url: String): String {
        var config: JSONObject? = null
        if (mConfigParams != null) {
            val uri = Uri.parse(url)
            var matchKey = ""
            // 优先匹配 authority + path, path, authority 以及 *的优先级处理
            for (urlKey in buildUriKeys(uri)) {
                // Only one config key can equal urlKey, so scanning all keys without stopping
                // still yields that key.
                mConfigParams!!.keys.forEach { configKey ->
                    if (urlKey == configKey) {
                        matchKey = configKey
                    }
                }
                // Stopping at the first hit enforces the priority, so "a.com/v1/x" wins over "*".
                if (matchKey.isNotEmpty()) {
                    break
                }
            }
            mConfigParams!!.get(matchKey)?.let {
                if (it is JSONObject) {
                    config = it
                }
            }
        }
        return config.toString()
    }

    /**
     * Works the same way as isPrivacyUrl.
     */
    override fun isPrivacyUrlMatch(url: String): Boolean {
        val uri = Uri.parse(url)
        val matchKey = mConfigParams?.keys?.find {
            UrlRuleMatcher.matches(it, uri)
        }
        return !TextUtils.isEmpty(matchKey)
    }

}
