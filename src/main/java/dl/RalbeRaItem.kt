package dl

/**
 * The state detection server's rows: each has a title, a description and an optional link.
 */
class RalbeRaItem {

    class Content {
        var id: String? = null
        var title: String? = null
        var desc: String? = null
        var link: Link? = null
    }

    class Link {
        var text: String? = null
        var url: String? = null
    }

    /** A driver feature that the detection can change. */
    class Feature {
        /** One change of a feature, sent to the server as JSON. */
        class Update(val type: Int)
    }
}
