package model

/**
 * The detection rows of the state detection page: each row has its index on the page, its texts
 * and the link that its button shows.
 */
class StateDetectionData {

    class RalbeRaItem {
        var index: Int = 0
        var title: String? = null
        var subtitle: String? = null
        var link: Link? = null
    }

    class Link {
        var url: String? = null
    }
}
