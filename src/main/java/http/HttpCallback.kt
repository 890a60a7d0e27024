package http

import com.didichuxing.pkg.download.http.Response

/**
 * Hears the end of one download.
 */
abstract class HttpCallback {
    abstract fun onHttpFinish(response: Response)
}
