package detectiondata

/**
 * The rows of the state detection page, as the state detection server sends them.
 */
class StateDetectionItem {

    class Content {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var link: Link? = null
    }

    class Link {
        var text: String? = null
        var url: String? = null
    }
}
