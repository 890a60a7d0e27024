/*
 * Forms a singly linked chain of WebView callback handlers, where each link forwards every event
 * with its arguments unchanged. A subclass overrides the events it cares about, then either calls
 * super to pass the event along or returns without doing so, which hides the event from all later
 * links. Links are joined with setNext, and a link only forwards once its successor is set. The
 * only state a link holds is its nextClient reference.
 */
package norvitra.chain

import android.graphics.Bitmap
import android.net.Uri
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import ra.WebView
import hybrid.common.FileChooser
import hybrid.common.JsPromptResult
import hybrid.common.JsResult
import hybrid.common.RenderProcessGoneDetail
import hybrid.common.Request2
import hybrid.common.ResourceError
import hybrid.common.ResourceErrorResponse
import hybrid.common.ValueCallback

/**
 * Link of a handler chain: every callback is passed on to [nextClient] when one is set,
 * otherwise the default result is returned.
 * */
abstract class ChainWebViewClient {
    val name: String = "FunctionItem"

    open fun onReceivedTitle(view: WebView?, title: String?) {
        nextClient?.onReceivedTitle(view, title)
    }
    /**
     * A link that claims the URL returns true without calling super, so later links never see it;
     * at the end of the chain the answer falls back to false.
     */
    open fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        return nextClient?.shouldOverrideUrl(view, url) ?: false
    }

    open fun openFileChooser(uploadMsgs: ValueCallback<Uri>, acceptType: String?, capture: String?) {
        nextClient?.openFileChooser(uploadMsgs, acceptType, capture)
    }

    /**
     * Null comes back only when no link in the chain produced a response, because the last link
     * has no successor to ask.
     */
    open fun interceptRequest(view: WebView?, request: Request2?): ResourceErrorResponse? = nextClient?.interceptRequest(view, request)

    open fun interceptUrl(view: WebView?, url: String?): ResourceErrorResponse? = nextClient?.interceptUrl(view, url)

    open fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        nextClient?.onPageStarted(view, url, favicon)
    }
    open fun onProgressChanged(view: WebView?, newProgress: Int) {
        nextClient?.onProgressChanged(view, newProgress)
    }
    open fun onHttpError(view: WebView?, request: Request2, errorResponse: ResourceErrorResponse) {
        nextClient?.onHttpError(view, request, errorResponse)
    }
    open fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?){
        nextClient?.onReceivedError(view, errorCode, description, failingUrl)
    }
    open fun onPageFinished(view: WebView?, url: String?){
        nextClient?.onPageFinished(view, url)
    }
    open fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean = nextClient?.onConsoleMessage(consoleMessage) ?: false
    open fun onReceivedRequestError(view: WebView?, request: Request2, error: ResourceError) {
        nextClient?.onReceivedRequestError(view, request, error)
    }
    /**
     * Like every other Boolean callback here, the end of the chain answers false, so a prompt
     * no link overrides is left to the default handling.
     */
    open fun onJsPrompt(view: WebView?, url: String?, prompt: String?, defaultValue: String?, result: JsPromptResult): Boolean = nextClient?.onJsPrompt(view, url, prompt, defaultValue, result) ?: false
    /**
     * A link that returns true here has taken on filePathCallback; forwarding after handling it
     * would let a second link answer the same callback.
     */
    open fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooser?): Boolean = nextClient?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
    open fun shouldOverrideRequest(view: WebView?, request: Request2): Boolean = nextClient?.shouldOverrideRequest(view, request) ?: false
    open fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean =
        nextClient?.onJsConfirm(view, url, message, result) ?: false

    open fun onPageCommitVisible(view: WebView?, url: String?) {
        nextClient?.onPageCommitVisible(view, url)
    }

    open fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail): Boolean = nextClient?.onRenderProcessGone(view, detail) ?: false
    open fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean =
        nextClient?.onJsAlert(view, url, message, result) ?: false

    /**
     * Replaces any earlier successor rather than inserting one, so A→B→C is built as A.setNext(B),
     * then B.setNext(C).
     */
    fun setNext(next: ChainWebViewClient) {
        nextClient = next
    }

    /**
     * Because this is a public var, it can also be cleared to end the chain here. Setting a link
     * as its own successor makes every forwarded call recurse without end.
     */
    var nextClient: ChainWebViewClient? = null
}
