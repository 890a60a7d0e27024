package db

import java.io.InputStream

/**
 * A resource that an interceptor serves to the page instead of the network.
 */
interface IWebResourceResponse {
    val statusCode: Int
    val reasonPhrase: String?
    val headers: Map<String, String>?
    val mimeType: String?
    val encoding: String?
    val data: InputStream?

    /** Where it was served from (3: the network, fetched again). */
    val source: Int
}
