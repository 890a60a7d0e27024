package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * A store kept in SharedPreferences, the way the app stored its data before MMKV: MmkvStorage
 * imports it and clears it. Keys and string values are stored Base64-encoded (UTF-8).
 */
class SharedPreferencesStorage(name: String, context: Context, supportMultiProcess: Boolean, systemLog: Boolean) {

    @Suppress("DEPRECATION")
    private val preferences: SharedPreferences = context.getSharedPreferences(
        name, if (supportMultiProcess) Context.MODE_MULTI_PROCESS else Context.MODE_PRIVATE
    )

    fun getSharedPreferences(): SharedPreferences = preferences

    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        /** Null stays null. */
        fun encodeKey(key: String?): String? = key?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }

        fun encodeValue(value: String?): String? = encodeKey(value)

        fun decodeValue(value: String): String = String(Base64.decode(value, Base64.NO_WRAP))
    }
}
