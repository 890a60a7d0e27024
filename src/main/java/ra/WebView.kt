package ra

/**
 * The hybrid container's page, under the names that the web clients use.
 */
typealias WebView = webview.WebView2

typealias WebView2 = webview.WebView2
