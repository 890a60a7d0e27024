package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.Toggle

/**
 * Which record triggers are ignored: the remote toggle lists them, comma separated, under
 * "skip_types"; with the toggle off none is.
 */
object RecordTypeFilter {
    private const val TOGGLE_NAME = "hhdriver_record_type_filter"

    @JvmStatic
    fun shouldSkip(type: String): Boolean {
        val toggle = Toggle.getInstance().get(TOGGLE_NAME)
        if (!toggle.allow()) return false
        val types = toggle.experiment.getStringValue("skip_types", "")
        return types.split(',').any { it.trim() == type }
    }
}
