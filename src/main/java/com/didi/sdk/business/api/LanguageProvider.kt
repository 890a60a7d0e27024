package com.didi.sdk.business.api

import java.util.Locale

/**
 * The language that the app runs in: the device's.
 */
class LanguageProvider private constructor() {

    val language: String
        get() = Locale.getDefault().language

    companion object {
        private val INSTANCE = LanguageProvider()

        @JvmStatic
        fun getInstance(): LanguageProvider = INSTANCE
    }
}
