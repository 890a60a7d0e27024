package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.Toggle

/**
 * The remote toggle that turns on reporting the result of striving for a broadcast order.
 */
object BroadOrderResultApollo {

    private const val TOGGLE_NAME = "kfdriver_broadorder_strive_result"

    @JvmStatic
    fun isEnabled(): Boolean = Toggle.instance.getToggle(TOGGLE_NAME, false, null).allow()
}
