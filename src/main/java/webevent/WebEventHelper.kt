package webevent

import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didichuxing.omega.sdk.Omega
import hybrid.common.Request2
import hybrid.common.ResourceErrorResponse
import webview.WebView2

/**
 * Reports what goes wrong in a web page to analytics: an HTTP error answer to one of its requests,
 * and a message that it writes to its console.
 */
object WebEventHelper {

    fun reportHttpError(webView: WebView2, request: Request2, errorResponse: ResourceErrorResponse) {
        Omega.trackEvent("fusion_http_error", hashMapOf<String, Any?>(
            "page_url" to webView.originalUrl,
            "url" to request.url?.toString(),
            "main_frame" to request.isMainFrame,
            "status_code" to errorResponse.statusCode
        ))
    }

    fun reportConsoleMessage(webView: WebView2, msg: IConsoleMessage) {
        Omega.trackEvent("fusion_console_message", hashMapOf<String, Any?>(
            "page_url" to webView.originalUrl,
            "message" to msg.message(),
            "source" to msg.sourceId(),
            "line" to msg.lineNumber()
        ))
    }
}
