package model

/**
 * The state detection notices: each item is one driver state with a button text in extra.
 */
class StateDetectionItem {

    class Item {
        var stateType: Int = 0
        var title: String? = null
        var description: String? = null
        var extra: Extra? = null
    }

    class Extra {
        var text: String? = null
    }
}
