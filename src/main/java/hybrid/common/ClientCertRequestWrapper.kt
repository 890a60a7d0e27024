/*
 * Presents a ClientCertRequest that hands each call, including getValue from ValueProvider,
 * straight to the wrapped request. Whether the server's certificate prompt is answered, cancelled
 * or ignored therefore depends only on what the delegate does with proceed, cancel or ignore.
 */
package hybrid.common

import android.content.Context
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ClientCertRequestWrapper(private val delegate: ClientCertRequest, context: Context) : ClientCertRequest {
    override fun cancel() {
        delegate.cancel()
    }

    override fun getValue(): Any? {
        return delegate.getValue()
    }

    override fun getKeyTypes(): Array<String?>? {
        return delegate.getKeyTypes()
    }

    override fun getHostName(): String? {
        return delegate.getHostName()
    }

    /**
     * The key and chain are passed on as the same references, nulls included, with no checks in
     * between.
     */
    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        return delegate.proceed(privateKey, chain)
    }

    override fun getPrincipals(): Array<Principal?>? {
        return delegate.getPrincipals()
    }

    override fun getPort(): Int {
        return delegate.getPort()
    }

    override fun ignore() {
        delegate.ignore()
    }
}
