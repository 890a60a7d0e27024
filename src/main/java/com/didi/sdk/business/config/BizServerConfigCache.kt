package com.didi.sdk.business.config

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * The config server's answer as it was last received: one JSON object whose entries are read by
 * key. A missing entry, or one that isn't of the kind asked for, reads as null or the default.
 */
class BizServerConfigCache(private val config: JsonObject = JsonObject()) {

    fun getString(key: String): String? =
        config.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    fun getInt(key: String, default: Int = 0): Int =
        config.get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asInt }.getOrNull() } ?: default

    fun getLong(key: String, default: Long = 0L): Long =
        config.get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() } ?: default

    fun getJsonObject(key: String): JsonObject? =
        config.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    fun getObject(key: String, type: Type): Any? =
        config.get(key)?.takeIf { !it.isJsonNull }?.let { Gson().fromJson<Any>(it, type) }
}
