package com.didi.sdk.business.core.modesettings

/**
 * The destination level that the driver picked last in the mode settings.
 */
object DestSelectionStore {
    var selectedTitle: String? = null
}
