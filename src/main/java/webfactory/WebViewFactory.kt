package webfactory

import android.content.Context
import webview.WebView2

/**
 * Makes the hybrid container's pages.
 */
interface WebViewFactory {
    fun acquireWebView(context: Context): WebView2
}
