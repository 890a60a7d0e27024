package com.didi.sdk.business.core.modesettings.model

/**
 * The mode settings' choices, as the server sends them.
 */
class RealItems {

    /** One destination level: selected is 1 for the chosen one, 0 for the others. */
    class IsDirect {
        var title: String? = null
        var desc: String? = null
        var selected: Int = 0
    }
}
