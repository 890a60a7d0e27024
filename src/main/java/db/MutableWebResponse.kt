/*
 * Holds an interceptor's answer, starting as status 200 "OK" with no headers, body or type and
 * source 0. Status, body and source change only through the setters, while headers, mime type and
 * encoding are set directly; setData(ByteArray) wraps the array in a new stream on each call.
 */
package db

import java.io.ByteArrayInputStream
import java.io.InputStream

/** A served resource that an interceptor fills in. */
class MutableWebResponse : IWebResourceResponse {
    override var statusCode = 200
        private set
    override var reasonPhrase: String? = "OK"
        private set
    override var headers: Map<String, String>? = null
    override var mimeType: String? = null
    override var encoding: String? = null
    override var data: InputStream? = null
        private set
    override var source = 0
        private set

    fun setStatus(statusCode: Int, reasonPhrase: String?) {
        this.statusCode = statusCode
        this.reasonPhrase = reasonPhrase
    }

    fun setData(bytes: ByteArray) {
        data = ByteArrayInputStream(bytes)
    }

    fun setData(stream: InputStream?) {
        data = stream
    }

    fun setSource(source: Int) {
        this.source = source
    }
}
