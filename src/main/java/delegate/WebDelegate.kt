package delegate

import webview.WebView2

/**
 * The page host's loading state, which the web clients switch as a page loads.
 */
interface WebDelegate {
    fun showLoading()

    fun hideLoading(webView: WebView2?)
}
