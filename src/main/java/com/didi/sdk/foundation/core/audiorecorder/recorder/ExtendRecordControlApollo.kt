package com.didi.sdk.foundation.core.audiorecorder.recorder

import com.didi.sdk.business.api.Toggle

/**
 * The remote switch of extended recording: recording goes on after an order while its record cache
 * lasts.
 */
object ExtendRecordControlApollo {
    private const val TOGGLE_NAME = "kfdriver_extend_record_control"

    @JvmStatic
    fun isEnabled(): Boolean = Toggle.getInstance().get(TOGGLE_NAME).allow()
}
