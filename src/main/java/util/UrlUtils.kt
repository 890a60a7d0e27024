package util

import android.webkit.URLUtil

object UrlUtils {

    /**
     * True for http:// and https:// URLs, in any letter case.
     */
    @JvmStatic
    fun isHttpUrl(url: String?): Boolean = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
}
