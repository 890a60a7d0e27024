/*
 * Shared constants for the Fusion web layer: a user agent, error codes, keys for
 * sensitive-parameter monitoring, offline event broadcast keys, values for the response source
 * header, the cache entry layout and sizing, cache type ids, component names and a performance
 * script template. JvmName makes them visible to Java as static fields of FusionConstants.
 */
@file:JvmName("FusionConstants")

package app.fusion.constants

const val FUSION_UA = "FusionKit/2.0.0"


const val TRACE_ID_LENGTH = 11

/* 错误码 */
const val ERROR_CODE_NO_MODULE = "403"
/**
 * Error codes are strings, so compare them with string equality, not as numbers.
 */
const val ERROR_CODE_NO_INTERFACE = "400"
const val ERROR_CODE_INVALID_ARGUMENTS = "401"
const val ERROR_CODE_CALLBACK = "402"


const val PRELOAD_TAG = "[PreLoadBackground]"

/**
 * Fusion敏感参数监控
 */
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"

const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1


// Fusion离线事件广播
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023

/**
 * Offline event type values are strings, separate from the integer message id above.
 */
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

/**
 * The source values that go with this header key are net, offline and cache.
 */
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_HEADER_SOURCE_NET = "net"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
const val FUSION_HEADER_SOURCE_CACHE = "cache"


// fusion 调试
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"


const val VERSION = 202206

// 缓存条目索引与条目数量
const val ENTRY_METADATA = 0
/**
 * Entry indexes start at 0, so ENTRY_COUNT is the number of indexes, which is two.
 */
const val ENTRY_BODY = 1
const val ENTRY_COUNT = 2

const val MAX_DIR_LEN_M = 150
const val HYBRID_DIR = "fusioncache"
const val MAX_SIZE_MULTIPLIER = 0.10f
/**
 * Because this multiplier is 0, any size computed with it comes out as zero.
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0f



// cache类型
const val OFFLINE = 1
/**
 * Cache types run from 1 to 5, and none of them is 0.
 */
const val DISK = 2
const val HTTP = 3
const val SYSTEM = 4
const val ACTIVE = 5

const val WHITE_CHECKER = "whiteChecker"
const val WEB_ASSEMBLER = "webAssembler"
const val WEB_DELEGATE = "webDelegate"


/**
 * 性能汇报
 */
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
/**
 * Format it with eight arguments in order. webviewLoadTime goes in unquoted, so it must be a valid
 * JavaScript value. The other seven go in single-quoted, so they must not contain a single quote.
 */
const val UPLOAD_JS =
    "javascript:(function () { \n" +
            "                             window.FKMetrics={}; \n" +
            "                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               window.FKMetrics.behavior_id='%s'; \n" +
            "                               window.FKMetrics.launch_state='%s'; \n" +
            "                               window.FKMetrics.net_state='%s'; \n" +
            "                               window.FKMetrics.brand='%s'; \n" +
            "                               window.FKMetrics.async_load='%s'; \n" +
            "                               window.FKMetrics.login_state='%s'; \n" +
            "                               window.FKMetrics.prior_start_web='%s'; \n" +
            "                              })();"
