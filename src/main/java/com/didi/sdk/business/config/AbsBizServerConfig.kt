/*
 * Declares the getters for the business settings that the server sends. A subclass supplies each
 * value from the cache passed to the constructor, and the cache stays visible to subclasses.
 */
package com.didi.sdk.business.config

/**
 * The business settings that the config server hands the app, read from a [BizServerConfigCache].
 */
abstract class AbsBizServerConfig(protected val cache: BizServerConfigCache) {

    /**
     * The String getters may return null, as the cache's getString does for a missing or
     * non-primitive entry.
     */
    abstract fun getPersonalDataUrl(): String?

    abstract fun getConfigValue(key: String): String?

    abstract fun getPayAccountCancellationUrl(): String?

    abstract fun getCardGradientStarColor(): String?

    abstract fun getServiceLink(): String?

    abstract fun getAboutUsPublicSecurityRecordNumber(): String?

    abstract fun getPersonalShareUrl(): String?

    abstract fun getWechatId(): String?

    abstract fun getAboutUsIcpRecordNumberUrl(): String?

    abstract fun getEmergencyContactSettingUrl(): String?

    abstract fun getPollingCheckInterval(): Long

    /**
     * The Boolean, Int and Long getters return non-null primitives, so a subclass must choose a
     * value for a missing key. The cache's getInt and getLong give 0 unless another default is
     * passed.
     */
    abstract fun isHiddenChangePasswordEntrance(): Boolean

    abstract fun getVoiceEvidenceConf(): String?

    abstract fun getPersonalDataRuleUrl(): String?

    abstract fun <T> getAboutInfo(): List<T?>?

    abstract fun getThermodynamicChartPolling(): Long

    abstract fun getChangePhoneAlertContent(): String?

    abstract fun getAboutUsIcpRecordNumber(): String?

    abstract fun getPersonMsgUrl(): String?

    abstract fun getCardGradientEndColor(): String?

    abstract fun getLocUploadInterval(): Long

    abstract fun getVirtualBizType(): Int

    abstract fun getPollingCheckOrderStatusInterval(): Long

    abstract fun getDriverInfoUrl(): String?

    abstract fun isListenCheckV2(): Boolean

    abstract fun getAboutUsContactBrandUrl(): String?

    abstract fun getAccountCancellationUrl(): String?

    abstract fun getServiceNumber(): String?
}
