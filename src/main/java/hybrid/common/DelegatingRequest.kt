/*
 * Wraps another Request2 and answers each overridden method by calling the same method on the
 * delegate and returning its result unchanged, nulls included.
 */
package hybrid.common

import android.net.Uri

import hybrid.request.RequestBody

/**
 * Keeps no state of its own, so every answer changes only when the delegate's answers change.
 */
class DelegatingRequest(private val delegate: Request2) : Request2 {

    override fun getValue(): Any? {
        return delegate.getValue()
    }

    override fun getContent(): String? {
        return delegate.getContent()
    }

    override fun getHeaders(): Map<String, String>? {
        return delegate.getHeaders()
    }

    override fun getParams(): Map<String, String>? {
        return delegate.getParams()
    }

    override fun isSecure(): Boolean {
        return delegate.isSecure()
    }

    override fun getBody(): RequestBody? {
        return delegate.getBody()
    }

    override fun isRedirect(): Boolean {
        return delegate.isRedirect()
    }

    override fun getMethod(): String? {
        return delegate.getMethod()
    }

    override fun getUrl(): Uri? {
        return delegate.getUrl()
    }

    override fun isMainFrame(): Boolean {
        return delegate.isMainFrame()
    }

    override fun isCancelable(): Boolean {
        return delegate.isCancelable()
    }
}
