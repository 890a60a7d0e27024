/*
 * Declares the interceptor contract. intercept gets a Chain holding the current Request, and may
 * either answer the request itself or call proceed to pass it on; both may return null.
 */
package hybrid.cache

import db.Request
import db.Response
import ra.WebView2
import hybrid.common.Request2
import hybrid.common.ResourceErrorResponse
import java.io.IOException

interface ResourceInterceptor {

    @Throws(IOException::class)
    fun intercept(chain: Chain): Response?

    /**
     * Passes a request on to the next interceptor.
     */
    interface Chain {
        fun request():Request

        @Throws(Exception::class)
         fun proceed(request: Request): Response?

    }

    @Deprecated("replace with intercept(chain: Chain): IWebResourceResponse",
        ReplaceWith("intercept(chain: Chain)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Defaults to null, so implementations need only override intercept.
     */
    fun interceptRequest(view: WebView2?, resourceRequest: Request2?): ResourceErrorResponse?{
        return null
    }

}
