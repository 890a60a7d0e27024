/*
 * Disposes of web views; each method returns false for a null view and true once teardown has run.
 * The container variant first runs the plain WebView teardown on itself, then calls
 * destroyContainer.
 */
package app.hybrid

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView
import dispatch.Dispatch

class WebViewUtil {
    companion object {
        @Dispatch
        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            view?.apply {
                // Pause every audio and video element before tearing the view down
                loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();")
                clearFocus()
                (parent as? ViewGroup)?.removeView(view)
                removeAllViews()
                // Runs last, because a WebView cannot be used after destroy.
                destroy()
            } ?: return false
            return true
        }

        @Dispatch
        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            view?.apply {
                destroyWebView(this)
                destroyContainer()
            } ?: return false
            return true
        }
    }
}
