package com.didi.sdk.business.core.carstatus

/**
 * The dialog that intervenes when the driver goes off line; it is shown once at a time, and its
 * callbacks clear the flag when it closes.
 */
object EndOffInterveneDialog {

    @Volatile
    private var shown = false

    @JvmStatic
    fun isShown(): Boolean = shown

    @JvmStatic
    fun setShown(shown: Boolean) {
        this.shown = shown
    }
}
