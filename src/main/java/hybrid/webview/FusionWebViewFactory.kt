/*
 * Supplies WebView2 instances, taking one from WebViewPool when available and otherwise creating a
 * new FusionBaseWebView.
 */
package hybrid.webview

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import fusion.FusionLogTool
import webfactory.WebViewFactory
import webpool.WebViewPool
import webview.WebView2

open class FusionWebViewFactory : WebViewFactory {


    private val TAG = "FusionWebViewFactory"
    override fun acquireWebView(context: Context): WebView2 {
        val webView = WebViewPool.pool.acquire()
        webView?.let {
            // A pooled view's MutableContextWrapper is rebased onto the caller's context; views
            // with any other context type keep theirs.
            when (val viewContext = webView.view?.context) {
                is MutableContextWrapper -> {
                    viewContext.setBaseContext(context)
                }
            }
        }
        FusionLogTool.logWithTag(TAG, "web pool is hit ${webView != null}")
        // New views are wrapped in MutableContextWrapper so their context can be rebased like
        // pooled ones.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))

    }
}
