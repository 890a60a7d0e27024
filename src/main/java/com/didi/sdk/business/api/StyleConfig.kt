package com.didi.sdk.business.api

/**
 * The app's look: round button corners, the brand gradient of selected items, and the plain
 * (not card) home message style.
 */
class StyleConfig private constructor() {

    fun isSquareCornerStyle() = false

    val isHomeCardStyleEnabled = false

    fun gradientStartColor() = "#FF8A3D"

    fun gradientEndColor() = "#FF5A1F"

    companion object {
        private val INSTANCE = StyleConfig()

        @JvmStatic
        fun getInstance(): StyleConfig = INSTANCE
    }
}
