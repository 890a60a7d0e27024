package hybrid.common

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Callers answer through proceed, cancel or ignore. Key types, issuers and the elements of both
 * arrays are all nullable, so callers must handle missing entries.
 */
interface ClientCertRequest : ValueProvider {
    /**
     * Cancels the request
     */
    fun cancel()

    /**
     * Returns the key types which can be used for authentication
     */
    fun getKeyTypes(): Array<String?>?

    /**
     * Returns the host name of the server requesting the certificate
     */
    fun getHostName(): String?

    /**
     * Proceeds with the given private key and certificate chain
     */
    fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?)

    /**
     * Returns the acceptable certificate issuers
     */
    fun getPrincipals(): Array<Principal?>?

    /**
     * Returns the port of the server requesting the certificate
     */
    fun getPort(): Int

    /**
     * Ignores the request
     */
    fun ignore()
}
