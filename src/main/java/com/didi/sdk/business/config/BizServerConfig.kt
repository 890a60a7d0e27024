/*
 * Serves business settings by reading fixed keys from the BizServerConfigCache given to the
 * constructor and held by the superclass as cache. Each getter reads the cache afresh on every
 * call, so nothing but constants is stored here. The interval getters read seconds and multiply by
 * 1000 to return milliseconds. getConfigValue checks the top-level key first and looks inside the
 * "https_url" object only when TextUtil reports that value empty.
 */
package com.didi.sdk.business.config

import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

abstract class BizServerConfig : AbsBizServerConfig {
    constructor(cache: BizServerConfigCache) : super(cache)

    override fun getPersonalDataUrl(): String? {
        return this.cache.getString("personal_data_url")
    }

    /**
     * Returns null when neither source has a value. For example, with no usable top-level "a" and
     * https_url {"a":"x"}, the key "a" yields "x".
     */
    override fun getConfigValue(key: String): String? {
        val value = this.cache.getString(key)
        if (!TextUtil.isEmpty(value)) {
            return value
        }
        // Falls back to the string entry of the same key inside the "https_url" object
        val httpsUrls: JsonObject? = this.cache.getJsonObject("https_url")
        // takeIf turns a missing https_url object, a missing key or a nested object or array into
        // null before asJsonPrimitive is reached.
        val element: JsonElement? = httpsUrls?.get(key)?.takeIf { it.isJsonPrimitive }
        // A numeric or boolean primitive under https_url is also turned into null rather than
        // converted to text.
        val primitive: JsonPrimitive? = element?.asJsonPrimitive?.takeIf { it.isString }
        return primitive?.asString
    }

    override fun getPayAccountCancellationUrl(): String? {
        return this.cache.getString("payaccount_cancellation_url")
    }

    override fun getCardGradientStarColor(): String? {
        return this.cache.getString("card_gradient_star_color")
    }

    override fun getServiceLink(): String? {
        return this.cache.getString("service_link")
    }

    override fun getAboutUsPublicSecurityRecordNumber(): String? {
        return this.cache.getString("about_us_public_security_record_number")
    }

    override fun getPersonalShareUrl(): String? {
        return this.cache.getString("personal_share_url")
    }

    override fun getWechatId(): String? {
        return this.cache.getString("wechat_id")
    }

    override fun getAboutUsIcpRecordNumberUrl(): String? {
        return this.cache.getString("about_us_icp_record_number_url")
    }

    override fun getEmergencyContactSettingUrl(): String? {
        return this.cache.getString("emergency_contact_setting_url")
    }

    /**
     * The config value is in seconds and the result is in milliseconds. A missing key falls back
     * to 1800 s, which gives 1,800,000 ms (30 min).
     */
    override fun getPollingCheckInterval(): Long {
        return 1000L * this.cache.getLong("polling_check_config", REFRESH_INTERVAL)
    }

    /**
     * Only the exact value 1 hides the entrance.
     */
    override fun isHiddenChangePasswordEntrance(): Boolean {
        return HIDDEN_CHANGE_PASSWORD_ENTRANCE == this.cache.getInt("hidden_changepassword_entrance")
    }

    override fun getVoiceEvidenceConf(): String? {
        return this.cache.getString("voice_evidence_conf")
    }

    override fun getPersonalDataRuleUrl(): String? {
        return this.cache.getString("personal_data_rule_url")
    }

    /**
     * Reads "about_info" through cache.getObject with a Gson type token for a list, then casts the
     * result unchecked; a null from the cache passes through as null.
     */
    override fun <T : Any?> getAboutInfo(): List<T?>? {
        val type = object : TypeToken<List<T?>>() {

        }.type
        return this.cache.getObject("about_info", type) as List<T?>?
    }

    /**
     * No default is passed here, unlike the two other polling getters, so a missing key gives
     * whatever cache.getInt returns, times 1000. A cached 5 becomes 5000 ms.
     */
    override fun getThermodynamicChartPolling(): Long {
        return 1000L * this.cache.getInt("thermodynamic_chart_polling").toLong()
    }

    override fun getChangePhoneAlertContent(): String? {
        return this.cache.getString("change_phone_alert_content")
    }

    override fun getAboutUsIcpRecordNumber(): String? {
        return this.cache.getString("about_us_icp_record_number")
    }

    override fun getPersonMsgUrl(): String? {
        return this.cache.getString("person_msg_url")
    }

    override fun getCardGradientEndColor(): String? {
        return this.cache.getString("card_gradient_end_color")
    }

    /**
     * Returns a fixed 3000 ms without consulting the cache.
     */
    override fun getLocUploadInterval(): Long {
        return 3000L
    }

    override fun getVirtualBizType(): Int {
        return this.cache.getInt("virtual_biz_type")
    }

    /**
     * The config value is in seconds and the result is in milliseconds. The default of 60 s gives
     * 60,000 ms.
     */
    override fun getPollingCheckOrderStatusInterval(): Long {
        return 1000L * this.cache.getLong("polling_check_order_status", DEFAULT_CHECK_ORDER_STATUS_TIME)
    }

    override fun getDriverInfoUrl(): String? {
        return this.cache.getString("driver_info_url")
    }

    /**
     * The default of 1 keeps this true when the key is absent. Any other cached number, such as 0,
     * makes it false.
     */
    override fun isListenCheckV2(): Boolean {
        return this.cache.getInt("listen_check_v2", 1) == 1
    }

    override fun getAboutUsContactBrandUrl(): String? {
        return this.cache.getString("about_us_contact_brand_url")
    }

    override fun getAccountCancellationUrl(): String? {
        return this.cache.getString("account_cancellation_url")
    }

    override fun getServiceNumber(): String? {
        return this.cache.getString("service_number")
    }

    /**
     * REFRESH_INTERVAL and DEFAULT_CHECK_ORDER_STATUS_TIME are in seconds because they serve as
     * cache defaults before the multiplication by 1000.
     */
    companion object {
        const val NEW_STATE_DETECT = 1
        const val DEFAULT_LOC_UPLOAD_INTERVAL = 3L
        const val REFRESH_INTERVAL = 1800L
        const val HIDDEN_CHANGE_PASSWORD_ENTRANCE = 1
        const val DEFAULT_CHECK_ORDER_STATUS_TIME = 60L
    }
}
