package webpool

import webview.WebView2
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Pages made ahead of time, each handed out once.
 */
object WebViewPool {

    @JvmField
    val pool = Pool()

    class Pool {
        private val views = ConcurrentLinkedDeque<WebView2>()

        /** A pooled page, or null when the pool is empty. */
        fun acquire(): WebView2? = views.pollFirst()

        fun release(view: WebView2) {
            views.offerLast(view)
        }
    }
}
