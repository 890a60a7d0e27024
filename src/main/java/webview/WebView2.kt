package webview

import android.app.Activity
import android.view.View

/**
 * A page of the hybrid web container: the view that shows it, the url that it was opened with, the
 * objects that the container keeps with it by name, and the bridge that runs script in it.
 */
interface WebView2 {
    val view: View

    /** The activity that shows the page, or null when none does. */
    val activity: Activity?

    val originalUrl: String?

    /** The url of the page shown now. */
    val url: String?

    fun getExtraData(key: String): Any?

    val bridgeInvoker: BridgeInvoker?

    /**
     * Runs script in the page.
     */
    interface BridgeInvoker {
        fun evaluate(script: String)
    }
}
