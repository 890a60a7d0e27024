/*
 * Wraps a ResourceErrorResponse and forwards each getter and setter to the delegate. The wrapper
 * has no fields of its own, so status, headers, MIME type, encoding and body are kept only
 * wherever the delegate keeps them.
 */
package hybrid.common

import java.io.InputStream

class WebResponseWrapper(private val delegate: ResourceErrorResponse) : ResourceErrorResponse {
    override fun getTag(): Any? {
        return delegate.getTag()
    }

    override fun setEncoding(encoding: String?) {
        delegate.setEncoding(encoding)
    }

    override fun getResponseHeaders(): Map<String, String>? {
        return delegate.getResponseHeaders()
    }

    override fun setMimeType(mimeType: String?) {
        delegate.setMimeType(mimeType)
    }

    override fun getMimeType(): String? {
        return delegate.getMimeType()
    }

    /**
     * The status code and reason phrase are set together in one delegated call, but each is read
     * back through its own getter.
     */
    override fun setStatusAndReasonPhrase(statusCode: Int, reasonPhrase: String) {
        delegate.setStatusAndReasonPhrase(statusCode, reasonPhrase)
    }

    override fun getEncoding(): String? {
        return delegate.getEncoding()
    }

    override fun getStatusCode(): Int {
        return delegate.getStatusCode()
    }

    override fun setData(data: InputStream?) {
        delegate.setData(data)
    }

    override fun getData(): InputStream? {
        return delegate.getData()
    }

    override fun getReasonPhrase(): String? {
        return delegate.getReasonPhrase()
    }

    override fun setResponseHeaders(responseHeaders: Map<String, String>?) {
        delegate.setResponseHeaders(responseHeaders)
    }
}
